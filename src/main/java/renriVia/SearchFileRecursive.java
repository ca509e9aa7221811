/*
 * Walks a package tree, collecting flow, Java and node files that pass validateLink.validateURL,
 * and separately every path under a config/wmprt directory. Both lists are static: SearchFile
 * resets the file list on each call, but the process model list keeps growing until
 * clearProcessModelList is called.
 */
package renriVia;

import FileUtils.validateLink;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchFileRecursive {
	static int count = 0;
	static List serviceList = new ArrayList();
	static List<String> processModels = new ArrayList<String>();

	public static List<String> returnProcessModelList(){
		return processModels;
	}
	
	public static void clearProcessModelList(){
		processModels.clear();
	}
	
	public static List SearchFile(String filePath){
		serviceList = new ArrayList();
		try{
			File root = new File(filePath);
			if (root != null && root.isDirectory()) {
				listRecursively(root);
			}
		}catch(Exception e){
			System.out.println(e.getMessage()+"SearchFileRecursive");
			e.printStackTrace();
		}
		return serviceList;
	}
	public static void listRecursively(File fdir){
		String osPathSeparator=System.getProperty("file.separator");
		
		String filename = fdir.getAbsolutePath();
		if (fdir.isDirectory()) {
			// skip packages whose name starts with 'Wm' and that have a manifest
			
			String dirName = fdir.getName();
			File manifestFile=new File(fdir.getAbsolutePath()+osPathSeparator+"manifest.v3");
			// A directory is skipped only when its name starts with "Wm" and it holds a
			// manifest.v3 file; either condition alone still lets it be searched.
			if (!dirName.startsWith("Wm") || !manifestFile.exists()) {
				File[] contents = fdir.listFiles();
				if (contents != null) {
					for (File f : contents) {
						if (f != null) {
							listRecursively(f);
						}
					}
				}
			}
		}
		if (fdir.isFile()) {
			// to search for flow, java and node files
			if (filename.endsWith("flow.xml") || filename.endsWith(".java") || filename.endsWith(".ndf")){
				if (validateLink.validateURL(filename)){
				serviceList.add(filename);
				}
			}
		}
			// The check runs for files and directories alike; the path of the wmprt directory
			// itself has no trailing separator, so only entries inside it match.
			if (filename.contains(osPathSeparator+"config"+osPathSeparator+"wmprt"+osPathSeparator)) {
				processModels.add(filename);
			}
	}
	
	public static void main(String[] args) {
		String path = "C:\\SoftwareAG\\IntegrationServer\\packages\\BPM_POC";
		SearchFileRecursive.SearchFile(path);
	}

}
