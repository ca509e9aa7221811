/*
 * Records, per method, each call to one deprecated service in a Java source file. A line holding
 * "public " and '(' starts a new result list and sets the current method name. Any other line is
 * searched for the call, and each hit is kept only when checkImport finds a matching import in the
 * same file.
 */
package belviLin;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import renriVia.getJavaServiceName;

public class checkDeprecatedService {
	public static Map<String, List<String>> check(String methodname, String Path, String partialImport, String importName,
			String qualifiedName) throws FileNotFoundException {
		boolean result = false;
		List resultList = new ArrayList();
		Map varMap = new HashMap();
		String name = null;
		FileReader fileReader = new FileReader(Path);
		Pattern pattern = Pattern.compile("\\b" + methodname + "\\b(|)");
		String readLine;
		try (BufferedReader reader = new BufferedReader(fileReader)) {

			// reading past the end throws on trim() and leaves through the catch below
			while ((readLine = reader.readLine().trim()) != null) {
				if (readLine.contains("public ") && readLine.indexOf('(') > 0) {
					// A fresh list per method leaves the lists already stored in the map for
					// earlier methods unchanged.
					resultList = new ArrayList();
					String temp = readLine.trim();
					String expr1 = "\\w*[\\(]";
					String expr2 = "\\w*\\s*[\\(]";
					Pattern pattern1 = Pattern.compile(expr1 + "|" + expr2);
					Matcher matcher1 = pattern1.matcher(temp);
					// Each word before a '(' overwrites name, so the last one on the line wins:
					// "public void run(int a)" gives "run".
					while (matcher1.find()) {
						if (matcher1.group().length() == 0) {
							continue;
						}
						name = matcher1.group().trim();
						StringBuffer s = new StringBuffer(name);
						s.deleteCharAt(s.indexOf("("));
						name = s.toString().trim();
						name = getJavaServiceName.getName(Path, name);
					}
				}

				else {
					Matcher patternMatcher = pattern.matcher(readLine);
					while (patternMatcher.find()) {
						// The whole file is read again for every hit.
						result = checkImport.checkImports(Path, partialImport, importName, qualifiedName);
						if (!result) {
							continue;
						}
						resultList.add(qualifiedName);
						// Before any public line is seen, name is still null, so such hits are
						// stored under a null key.
						varMap.put(name, resultList);
					}
					
				}
				
			}
			return varMap;
		} catch (Exception e) {

		}
		return varMap;
	}
}
