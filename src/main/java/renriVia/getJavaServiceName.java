package renriVia;

/*
 * Gives the name of the Java service that a method of a Java source file is
 * Ex: "<pkg>/code/source/acme/util.java" with "doIt" gives "acme.util:doIt"
 */
public class getJavaServiceName {
	public static String getName(String path, String methodName) {
		String osPathSeparator = System.getProperty("file.separator");
		String sourceFolder = osPathSeparator + "code" + osPathSeparator + "source" + osPathSeparator;
		String name = path.substring(path.indexOf(sourceFolder) + sourceFolder.length(), path.lastIndexOf(".java"));
		return name.replace(osPathSeparator, ".") + ":" + methodName;
	}
}
