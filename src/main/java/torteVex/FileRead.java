/*
 * Reads a Java source file line by line and collects, through SearchPublic's trimImport, each
 * trimmed line for which its wordFinder returns "import".
 */
package torteVex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class FileRead {

	/*
	 * Returns the names that the import statements of the Java source file import
	 */
	public ArrayList<String> getjavaServices(String javaSourceFile) {
		ArrayList<String> imports = new ArrayList<String>();
		SearchPublic searchPublic = new SearchPublic();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(javaSourceFile));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (searchPublic.wordFinder(line).equals("import")) {
					imports.add(searchPublic.trimImport(line));
				}
			}
			reader.close();
		} catch (IOException e) {
			System.out.println(e.getMessage() + "FileRead");
			e.printStackTrace();
		}
		return imports;
	}
}
