/*
 * Scans a source file line by line against a list of deprecated services, each given as a dotted
 * name ending in class and method. For each entry it derives the class name, method name and
 * import prefixes. Lines with "public " and '(' set the current method. Other lines are searched
 * for the qualified name, a declaration of the class, or a Class.method call. Hits gather in one
 * list per method, shared across all deprecated entries, and the map from method name to that list
 * is returned.
 */
package belviLin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renriVia.getJavaServiceName;

public class javaserive {

	public static HashMap<String, ArrayList<String>> readFile(String filePath, List<String> depricatedList)
			throws IOException {

		ArrayList resultList = new ArrayList();
		HashMap resultMap = new HashMap();
		String methodName;
		String classname = null;
		FileReader fileReader = new FileReader(filePath);
		String readLine;
		String name = null;

		try (BufferedReader reader = new BufferedReader(fileReader)) {

			while ((readLine = reader.readLine().trim()) != null) {

				for (String deprecatedService : depricatedList) {
					StringBuffer packageName = new StringBuffer();
					StringBuffer partialName = new StringBuffer();
					StringTokenizer st = new StringTokenizer(deprecatedService, ".");
					// An entry needs at least two dotted parts; with fewer, the class index below
					// goes negative, and the exception ends the scan through the catch.
					String[] packages = new String[st.countTokens()];
					int count = 0;
					while (st.hasMoreElements()) {

						String temp = st.nextToken();
						packages[count] = temp;
						if (st.hasMoreTokens()) {
							packageName.append(temp);
							packageName.append(".");

						}
						count++;
					}

					// Keeps the first half plus one of the parts: "a.b.C.m" (4 parts) gives
					// "a.b.C", and "a.b.c.D.m" (5 parts) gives "a.b.c".
					for (int i = 0; i < packages.length / 2 + 1; i++) {
						partialName.append(packages[i]);
						partialName.append(".");

					}
					classname = packages[packages.length - 2].trim();

					methodName = packages[packages.length - 1];
					String fullClassName = packageName.deleteCharAt(packageName.length() - 1).toString().trim();
					String qualifiedName = deprecatedService.trim();
					String importPartialName = partialName.deleteCharAt(partialName.length() - 1).toString().trim();
					Pattern pattern = Pattern
							.compile("(" + qualifiedName + ")|(\\b" + classname + "\\b[\\s+])|(\\b" + classname + "\\."
									+ methodName + ")");
					String classMethod = classname + "." + methodName;

					if (readLine.contains("public ") && readLine.indexOf('(') > 0) {
						resultList = new ArrayList();
						String temp = readLine.trim();
						String expr1 = "\\w*[\\(]";
						String expr2 = "\\w*\\s*[\\(]";
						Pattern pattern1 = Pattern.compile(expr1 + "|" + expr2);
						Matcher matcher1 = pattern1.matcher(temp);
						while (matcher1.find()) {
							if (matcher1.group().length() == 0) {
								continue;
							}
							name = matcher1.group().trim();
							StringBuffer s = new StringBuffer(name);
							s.deleteCharAt(s.indexOf("("));
							name = s.toString().trim();
							name = getJavaServiceName.getName(filePath, name);
						}
					}

					else {
						Matcher patternMatcher = pattern.matcher(readLine.trim());

						while (patternMatcher.find()) {
							String cName = patternMatcher.group().trim();
							if (cName.equals(classname)) {

								resultList.addAll(findForClassName.findClass(readLine, filePath, importPartialName,
										fullClassName, methodName, qualifiedName, classname, name));

							} else if (cName.equals(qualifiedName)) {

								if (findForQualifiedName.searchClass(readLine, cName)) {

									resultList.add(qualifiedName);

								}

							} else if (cName.equals(classMethod)) {

								resultList.add(qualifiedName);

							}

							// The map is updated on every match, even one that added nothing, and
							// a later method with the same name replaces the earlier list.
							resultMap.put(name, resultList);

						} // end of while
					}
				}
			}
			return resultMap;

		} catch (Exception e) {

		}
		return resultMap;
	}

}
