/*
 * Collects the absolute paths of all files under a directory whose names end with a given suffix,
 * skipping any directory whose name starts with "Wm".
 */
package renriVia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RetrieveFilePaths {
	static int count = 0;
	String fileTypeToSearch="";
	/**
	 * The list lives on the instance and is never cleared, so repeated SearchFile calls add to the
	 * same list.
	 */
	List serviceList = new ArrayList();
	
	public List SearchFile(String filePath, String fileType)
	{
		try{
			fileTypeToSearch = fileType;
			File root = new File(filePath);
			if (root != null && root.isDirectory()) {
				listRecursively(root);
			}
		}catch(Exception e){
			System.out.println(e.getMessage()+"retrieveFilePath");
			e.printStackTrace();
		}
		return serviceList;
	}
	public void listRecursively(File fdir){	

			String filename = fdir.getAbsolutePath();
			if (fdir.isFile()) {
				// An empty suffix matches every file.
				if (filename.endsWith(fileTypeToSearch)) {
					serviceList.add(filename);
				}
			}
			if (fdir.isDirectory()) {
				// to not search packages with name starting with 'Wm'
				String dirName = fdir.getName();
				if (!dirName.startsWith("Wm")) {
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
		
	}
}
