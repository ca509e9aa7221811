/*
 * Scans a config file for deprecated services by handing it and the given list to
 * javaserive.readFile, and returns that map from method name to the services found.
 */
package torteVex;

import belviLin.javaserive;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfFileRead {
	
	public static HashMap<String, ArrayList<String>>checkForDericatedService_CNF(String depricatedFilename, String cnfFileName,List deprecatedFlowService) throws IOException{
		FileReader fis=new FileReader(cnfFileName);
		BufferedReader reader=new BufferedReader(fis);
		
		HashMap<String,ArrayList<String>> myMap = javaserive.readFile(cnfFileName,deprecatedFlowService);		
		reader.close();

		return myMap;

	}
}
