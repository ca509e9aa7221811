/*
 * Tests whether a line contains the class name as a substring.
 */
package belviLin;

public class findForQualifiedName {

	public static boolean searchClass(String readLine, String cName) {
		boolean result = false;
		if (readLine.contains(cName)) {
			result = true;
		}
		return result;

	}

}
