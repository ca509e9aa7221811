/*
 * Tells whether any line containing "import" also contains either the full class name or the
 * partial package name, both matched as plain substrings.
 */
package belviLin;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class checkImport {
	public static boolean checkImports(String fPath, String partialImport, String importName, String qualifiedName)
			throws FileNotFoundException {
		boolean result = false;
		FileReader fileReader = new FileReader(fPath);
		Pattern pattern = Pattern.compile("import\\s*");
		String readLine;
		try (BufferedReader reader = new BufferedReader(fileReader)) {
			// Reading ends when readLine returns null and trim throws; the empty catch takes that,
			// and the flag is returned below.
			while ((readLine = reader.readLine().trim()) != null) {

				Matcher patternMatcher = pattern.matcher(readLine);

				while (patternMatcher.find()) {

					if (readLine.contains(importName) || readLine.contains(partialImport)) {
						result = true;
					}

				}
			}

			return result;

		} catch (Exception e) {

		}

		return result;

	}

}
