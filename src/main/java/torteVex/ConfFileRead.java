package torteVex;

import belviLin.javaserive;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import renriVia.retrieveDepricatedService;

public class ConfFileRead {
	
	public static HashMap<String, ArrayList<String>>checkForDericatedService_CNF(String depricatedFilename, String cnfFileName,List deprecatedFlowService) throws IOException{
		String invokeArray[]={".invoke",".doInvoke",".doThreadInvoke"};
		ArrayList<String> cnfDepricatedUsedList=null;
		retrieveDepricatedService retrieveDepricatedService = new retrieveDepricatedService();
		HashMap<String,ArrayList<String>> depricatedList=new HashMap();
		
		 int myCount=0;
		
		
		 String fileSeparator = System.getProperty("file.separator");
		
		FileReader fis=new FileReader(cnfFileName);
		BufferedReader reader=new BufferedReader(fis);
		
		HashMap<String,ArrayList<String>> myMap = javaserive.readFile(cnfFileName,deprecatedFlowService);		
		reader.close();

		return myMap;

	}
}
