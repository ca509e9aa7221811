/*
 * Returns the Java services read from a source file that also appear in the deprecated list parsed
 * from an XML file.
 */
package torteVex;

import java.util.ArrayList;

import renriVia.retrieveDepricatedService;

public class CmpJavaDepList {
	public ArrayList<String> checkForDericatedService_JAVA(String depricatedFilename, String javaSourcefileName) {
		ArrayList<String> javaDepricatedUsedList = new ArrayList<String>();
		retrieveDepricatedService retrieveDepricatedService = new retrieveDepricatedService();
		FileRead fileRead=new FileRead();
		ArrayList<String> depricatedList = (ArrayList<String>) retrieveDepricatedService
				.parsingDeprecatedXMLList(depricatedFilename);
		ArrayList<String> extJavaList = fileRead.getjavaServices(javaSourcefileName);

		// The nested loops keep the order of the used list, and a used entry is added once for
		// each equal deprecated entry, so duplicates repeat.
		for (String java_serv_used : extJavaList) {
			for (String dep_java_serv : depricatedList) {
				if (java_serv_used.equals(dep_java_serv)) {
					javaDepricatedUsedList.add(java_serv_used);

				}
			}
		}
		
		return javaDepricatedUsedList;
	}

}
