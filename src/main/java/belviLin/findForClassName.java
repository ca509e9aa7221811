/*
 * Handles a line that declares variables of the deprecated class. It pulls out the declared
 * variable names and builds "variable.method" for each. From checkDeprecatedService it then
 * gathers the services recorded under the given method name.
 */
package belviLin;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class findForClassName {

	public static List<String> findClass(String readLine, String filePath, String importPartialName,
			String fullClassName, String methodName, String qualifiedName, String classname, String name)
			throws FileNotFoundException {

		Map result = null;
		String inputLine = readLine.trim();
		// The line must be at least as long as classname, or substring throws to the caller.
		String readDataType = inputLine.substring(0, classname.length());
		List resultList = new ArrayList();
		if (readDataType.equals(classname)) {

			// Takes the text after the class name up to the first '=' or ';': "Foo a = new Foo();"
			// gives "a", and "Foo a, b;" gives "a, b".
			String variableName = inputLine.substring(inputLine.indexOf(classname) + classname.length())
					.split("[=;]")[0];
			variableName = variableName.trim();
			if (variableName.indexOf(',') == -1) {

				String method = variableName.trim() + "." + methodName;

				result = checkDeprecatedService.check(method, filePath, importPartialName, fullClassName, qualifiedName);

				if (result.get(name) != null) {
					List<String> localList = (List) result.get(name);
					for (String nameList : localList) {
						resultList.add(nameList);

					}
					return resultList;

				}

			} else if (variableName.indexOf(',') >= 0) {

				// Each comma-separated name is checked on its own, and all of their results are
				// appended to one list.
				StringTokenizer variableTokenizer = new StringTokenizer(variableName, ",");
				while (variableTokenizer.hasMoreElements()) {
					String method = variableTokenizer.nextToken().trim() + "." + methodName;
					result = checkDeprecatedService.check(method, filePath, importPartialName, fullClassName,
							qualifiedName);
					if (result.get(name) == null) {
						continue;
					}
					List<String> localList = (List) result.get(name);
					for (String nameList : localList) {
						resultList.add(nameList);

					}

				}

				return resultList;
			}

		}

		return resultList;
	}

}
