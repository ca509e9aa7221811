/*
 * Scans a directory tree for flow service definitions, Java sources and process model files, and
 * matches each against a deprecation catalog filtered to the source-to-target version range.
 * SearchFileRecursive supplies the file paths, deprecatedList turns the catalog into per-element
 * lookup maps, flowParser and ConfFileRead find catalog elements used in each file, and
 * checkDeprecatedProcessSteps finds the affected steps in each parsed process model. Flow and Java
 * hits become rows that are merged by their "~"-joined string form, so identical hits collapse
 * into one row with a used count. Process steps are kept as "~"-joined bean strings and split
 * apart again for output. Everything lands in one .xls workbook: a summary in rows 0–13, a legend,
 * a header in row 15, detail rows from row 16, and three package-list sheets.
 */
import BPM.BPMBean;
import BPM.BPMProcessBean;
import BPM.PackageName;
import BPM.checkDeprecatedProcessSteps;

import FileUtils.FlowXmlDetails;
import FileUtils.JavaDetaisPrint;
import FileUtils.TrimNames;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import torteVex.ConfFileRead;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Alignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.w3c.dom.Document;

import renriVia.SearchFileRecursive;
import renriVia.deprecatedList;
import renriVia.flowParser;
import renriVia.getServiceName;

/**
 * Holds only the static entry point and has no fields; the one state shared across calls is
 * SearchFileRecursive's process model list, which the finally block clears.
 */
public class DeER {
	
	/**
	 * Writes an Excel report of the deprecated, removed, replaced and changed elements
	 * used by the flow services, Java services and process models found under the given path.
	 * @param args source version, target version and the path to analyze
	 * @throws IOException
	 * @throws RowsExceededException
	 * @throws WriteException
	 */
	public static void main (String args[]) throws IOException, RowsExceededException, WriteException {
		// The three arguments are read by position outside the try block, so a run with fewer than
		// three ends with an uncaught exception before any workbook exists.
		String osPathSeparator = System.getProperty("file.separator");
		String sourceVersion = args[0];
		String targetVersion = args[1];
		String ServicePath = args[2];
		// The file name gets a 14-digit suffix from this pattern; hh is the 12-hour clock field
		// and no AM/PM marker is included.
		String DATE_FORMAT = "MMddyyyyhhmmss";
		Date date = new Date();
		// Counts only node.ndf files; process model files are added to this number when the
		// summary is written, and packagesAssessed is never updated.
		int elementsAssessed = 0;
		int packagesAssessed = 0;
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		String excelFileName = "DeER_Report_" + sdf.format(date) + ".xls";
		System.out.println("DeER Report started ...");
		// The report is written to the current working directory, not to the scanned path.
		File file1 = new File(System.getProperty("user.dir") + osPathSeparator + excelFileName);
		// Sorted set of the packages that contain process models; it feeds the summary count and
		// the last sheet in alphabetical order.
		Set<String> processModelPackages = new TreeSet<String>();
		// Maps each process model's modelId to its package; it is used after scanning to decide
		// which impacted processes and packages are counted.
		Map<String, String> processModelToPackageInfo = new HashMap<String, String>();
		// The workbook file is created here, before the try block, so an I/O failure at this point
		// skips the finally block and no report is written.
		WritableWorkbook workbook = Workbook.createWorkbook(file1);
		WritableSheet sheet = workbook.createSheet("Report", 0);
		// One entry per parsed process model, in the same order as processModels; each map goes
		// from process name to step id to step type.
		List<Map<String, Map<String, String>>> deprecatedProcessStepsList = new ArrayList<Map<String, Map<String, String>>>();
		List<String> processModels = new ArrayList<String>();
		// Collects package names only from flow file paths; what remains after the impacted
		// packages are removed fills the Non-ImpactedPackages sheet.
		Set<String> totalAssessedPackages = new TreeSet<String>();
		// Becomes true only after the last sheet is built, so the success message is printed only
		// when nothing failed.
		boolean completed = false;
		
		try{
			ArrayList<String> depServInFile = null;
			ArrayList<FlowXmlDetails> flowDetailsList = new ArrayList<FlowXmlDetails>();
			ArrayList<JavaDetaisPrint> javaDetailsList  = new ArrayList<JavaDetaisPrint>();
			SearchFileRecursive sfr = new SearchFileRecursive();
			// Storing of all Services and its locations in a List 
			List serviceList = sfr.SearchFile(ServicePath); 	
			processModels = sfr.returnProcessModelList();
			// The catalog path is fixed relative to the working directory, so the tool must be
			// started from the directory that holds config.
			String DeprecatedPath = System.getProperty("user.dir")+ osPathSeparator +  "config" + osPathSeparator + "DeprecatedList" + osPathSeparator + "DeER" + osPathSeparator + "DeER" + ".xml"; 
			List<BPMProcessBean> deprecatedProcessInfo = new ArrayList<BPMProcessBean>();
			ConfFileRead CFR =  new ConfFileRead();
			
			if(ServicePath!=null ){
				// retrieving a list of all the Services which are been Deprecated 
				deprecatedList dl = new deprecatedList();
				// The returned list holds the catalog element names that apply to the version
				// range. The maps fetched below come from the same instance, and both the flow and
				// Java matching look them up by those element names.
				List deprecatedList1 = dl.parsingDeprecatedXMLList(DeprecatedPath,sourceVersion,targetVersion);
				List deprecatedFlowService = dl.getDeprecatedFlowServiceList();
				List depprecatedJavaService = dl.getDeprecatedJavaServiceList();
				
				// When the catalog reports no process entries, the list stays empty rather than
				// null. Process models are then still parsed and their steps still listed, just
				// without catalog details.
				if(dl.getDeprecatedProcessStatus()) {
					deprecatedProcessInfo = dl.getdeprecatedProcessInfo();
				}
				
				HashMap changeType = dl.getHashChangeType();

				HashMap serviceType = dl.getHashServiceType(); // This will return the Service Types of the Deprecated Service
				
				HashMap ReplacementSvc = dl.getHashReplacementSvc(); // This will return the Replacement Services of the Deprecated Service
				
				HashMap ReplacementAttrib = dl.getHashReplacementAttrib(); // This will return the Replacement Attributes of the Deprecated Service
				
				HashMap actionRequired = dl.getActionRequired();
				
				HashMap changeVersion = dl.getChangeVersions();
				
				// These are reassigned for every flow file; svcName may also be rewritten inside
				// the row loop.
				String svcName ="",pkgName="";  
				
				HashMap ChangeDesc = dl.getHashChangeDesc();
				
				// ServicePath is reused as the loop variable, so the root path argument is
				// overwritten by each found file path.
				ListIterator pathlt = serviceList.listIterator();
				   while(pathlt.hasNext()) 
					{						
						 ServicePath = (String)pathlt.next();
						 // Both file kinds go through the same flow parsing, but only node.ndf
						 // files add to the analyzed element count.
						 if((ServicePath.endsWith("flow.xml")) || (ServicePath.endsWith("node.ndf")) ){
							
							 if(ServicePath.endsWith("node.ndf")){
						            elementsAssessed++;
						        }
							 FlowXmlDetails xmlDetails = new FlowXmlDetails();
							 getServiceName gsn = new getServiceName();
							 svcName = gsn.getSvcName(ServicePath);

							 // The package is the path segment just before the first
							 // separator-ns-separator segment. With "/" as separator,
							 // "/x/packages/PkgA/ns/f/svc/flow.xml" is cut to "/x/packages/PkgA"
							 // and then to "PkgA". A path without that segment makes substring
							 // throw, which ends the whole try block.
							 pkgName = ServicePath.substring(0,ServicePath.indexOf(osPathSeparator + "ns" + osPathSeparator));
							 pkgName = pkgName.substring(pkgName.lastIndexOf(osPathSeparator)+1);
							 if(pkgName != null || pkgName != ""){
							     totalAssessedPackages.add(pkgName);
							 }
							 
							 String serviceKey = "";
							 // parsingFlow lists the services invoked in this file, and
							 // compareList keeps only those found in the catalog list; each kept
							 // entry becomes one report row.
							 flowParser fp = new  flowParser(); // flow parser is called to get the list of Invoked Services in the Particular Flow.xml
							 List invokedServiceList = fp.parsingFlow(ServicePath,deprecatedList1,deprecatedFlowService); 		
							 List result = fp.compareList(invokedServiceList,deprecatedList1);
							 ListIterator li = result.listIterator();

										
									while(li.hasNext())
										
									{	
										
											// With a single hit, the object created before the
											// loop is used. With more, each hit gets its own
											// object, so the rows added to flowDetailsList never
											// share one instance.
											if(result.size()>1){
												xmlDetails = new FlowXmlDetails();
											}
											
											serviceKey = (String)li.next();											

											// Turns a dotted node name into folder:service form.
											// "a.b.svc.node:ndf" loses its last dot part to give
											// "a.b.svc", then the tokens are rejoined as "a.b"
											// plus ":svc". Because svcName keeps the new value,
											// later hits in the same file skip this block.
											if(svcName.endsWith(".node:ndf")){
												
												StringBuffer sb = new StringBuffer(svcName);
												sb = sb.delete(sb.lastIndexOf("."),sb.length());
												svcName = sb.toString();
												
												StringTokenizer st = new StringTokenizer(svcName,".");
												sb = new StringBuffer();
												while(st.hasMoreElements()){
													String temp = st.nextToken();
													if(!st.hasMoreElements()){
														sb.deleteCharAt(sb.lastIndexOf("."));
														sb.append(":" + temp);
													}
													else{
														sb.append(temp + ".");
													}
												}
												svcName = sb.toString();
												
											}
											
											xmlDetails.setServiceName(svcName);
											xmlDetails.setPackageName(pkgName);
											xmlDetails.setDepricatedServiceUsed(serviceKey);
											
											String sChangeType ="";
											String sActionRequired = "";
											String sChangeVersion = "";
											String sRepSvc = "";
											String sRepAttr = "";
											String sDesc = "";
											String sServiceType = "";
											
											// Each attribute is set only when the catalog has an
											// entry for the key; otherwise the setter is not
											// called and the field keeps its default.
											if(changeType.containsKey(serviceKey)){
												sChangeType = (String)changeType.get(serviceKey);
												xmlDetails.setChangedType(sChangeType);
											}
											
											if(changeVersion.containsKey(serviceKey)){
												sChangeVersion = (String)changeVersion.get(serviceKey);
												xmlDetails.setChangeVersion(sChangeVersion);
											}
											
											if(actionRequired.containsKey(serviceKey)){
												sActionRequired = (String)actionRequired.get(serviceKey);
												xmlDetails.setActionRequired(sActionRequired);
											}
											
											if(serviceType.containsKey(serviceKey)){
												sServiceType = (String)serviceType.get(serviceKey);
												xmlDetails.setServiceType(sServiceType);
											}
											
											// An empty replacement service, replacement attribute
											// or description is stored as "NA" so the report cell
											// is not blank.
											if(ReplacementSvc.containsKey(serviceKey)){
												sRepSvc = (String)ReplacementSvc.get(serviceKey);
												xmlDetails.setRepService(sRepSvc);
												if(sRepSvc.equals("")){
													sRepSvc = "NA";
													xmlDetails.setRepService(sRepSvc);
												}
											}
											
											if(ReplacementAttrib.containsKey(serviceKey)){
												sRepAttr = (String)ReplacementAttrib.get(serviceKey);
												xmlDetails.setRepAttrib(sRepAttr);
												if(sRepAttr.equals("")){
													sRepAttr = "NA";
													xmlDetails.setRepAttrib(sRepAttr);
												}
											}
											
											if(ChangeDesc.containsKey(serviceKey)){
												sDesc = (String)ChangeDesc.get(serviceKey);
												xmlDetails.setChangeDesc(sDesc);
												if(sDesc.equals("")){
													sDesc = "NA";
													xmlDetails.setChangeDesc(sDesc);
												}
											}
												
											// Rows are collected as found, duplicates included;
											// they are merged and counted after scanning.
											flowDetailsList.add(xmlDetails);

										}
											
			
									result.clear();
									
						}else if(ServicePath.endsWith(".java")){
							// Returns a map from each service name in the Java file to the list of
							// catalog elements it uses; an empty map means the file has no hits.
							HashMap depricatedFiles = CFR.checkForDericatedService_CNF(DeprecatedPath,ServicePath,depprecatedJavaService);
							depServInFile = null;
								
							
								if(depricatedFiles.isEmpty()){
									
								}else{
									
									Set mySet = depricatedFiles.keySet();
									Iterator itr = mySet.iterator();
									while(itr.hasNext()){
										String SvcName = (String)itr.next();
										depServInFile = (ArrayList)depricatedFiles.get(SvcName);

	
										if(depServInFile != null && (!depServInFile.isEmpty())){
												// One row is built for each catalog element a Java
												// service uses; like the flow rows, duplicates are
												// merged later.
												for(String depricatedService : depServInFile){
													
													JavaDetaisPrint javaServiceDetails = new JavaDetaisPrint();
													TrimNames names = new TrimNames();
													
													javaServiceDetails.setServiceName(SvcName);
													// The package name comes from TrimNames on the Java
													// file's path, not from the ns segment rule used for
													// flow files.
													javaServiceDetails.setPackageName(names.packageDetermine(ServicePath));

													// Every element reported for a Java file must have a
													// ChangeDesc entry, because toString on a missing
													// one throws and the outer catch then ends the scan.
													if(ChangeDesc.get(depricatedService).toString().equals("")){
														javaServiceDetails.setChangeDesc("NA");
													}else{
														javaServiceDetails.setChangeDesc((String)ChangeDesc.get(depricatedService));
													}
													
													javaServiceDetails.setChangedType((String)changeType.get(depricatedService));
													javaServiceDetails.setChangeVersion((String)changeVersion.get(depricatedService));
													javaServiceDetails.setActionRequired((String)actionRequired.get(depricatedService));
													javaServiceDetails.setDepricatedServiceUsed(depricatedService);
													
													
													
													// Unlike the flow branch, a missing entry and an
													// empty one are both turned into "NA" here.
													String repAttrib = (String)ReplacementAttrib.get(depricatedService);
													if(repAttrib == null || repAttrib.equals("")){
														repAttrib = "NA";
													}
													javaServiceDetails.setRepAttrib(repAttrib);
													
													String rep = (String)ReplacementSvc.get(depricatedService);
													if(rep == null || rep.equals("")){
														rep = "NA";
													}
													javaServiceDetails.setRepService(rep);
													
													String serType = (String)serviceType.get(depricatedService);
													if(serType == null || serType.equals("")){
														serType = "NA";
													}
													javaServiceDetails.setServiceType(serType);
														
													javaDetailsList.add(javaServiceDetails);
													
												}// for loop ends for depricated services found in JAVA files
												
												}
									 }
								}										 
							
						}
			
			 }
				
				Map<String, Map<String, String>> processModelList = null;
				if(deprecatedProcessInfo!=null && processModels!=null){
					// Each model is parsed into a DOM tree with a default factory, checked for
					// catalog steps, and then its modelId text is taken as the process name. XPath
					// evaluation yields an empty string when no modelId value exists.
					for(int i = 0; i < processModels.size(); i++) {
						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder docBuilder = dbf.newDocumentBuilder();					
						Document document = docBuilder.parse(new File(processModels.get(i)));
						processModelList = checkDeprecatedProcessSteps.checkForDeprecatedSteps(document);
						deprecatedProcessStepsList.add(processModelList);
						XPath xpath = XPathFactory.newInstance().newXPath();
						XPathExpression modelIdExpr = xpath.compile("//value[@name='modelId']/text()");
						String processName = modelIdExpr.evaluate(document);
						// The name is stored even when the package is null; the null check on
						// lookup later keeps such processes out of the impacted counts.
						String processModelPackageName = PackageName.getProcessModelPackageName(processModels.get(i));
						if(processModelPackageName!=null){
						    processModelPackages.add(processModelPackageName);
						}
						processModelToPackageInfo.put(processName, processModelPackageName);
					}					
				}
				// The path list is emptied once every file has been processed.
				serviceList.clear();
			}
			
			// These counters sum the used counts of merged flow and Java rows by change type; a
			// type outside the four names adds to none of them.
			int j =0;
			Label label = null;
			int deprecated = 0;
			int Changed = 0;
			int replaced = 0;
			int removed = 0;

			FlowXmlDetails flowDetails= null;
			// listOfOriginal keeps every raw row string, duplicates included, while the set keeps
			// one copy of each. Collections.frequency over the raw list then gives the used count;
			// three identical hits become one row with count 3.
			List listOfOriginal = new ArrayList();
			
			for(FlowXmlDetails fg : flowDetailsList){
				listOfOriginal.add(fg.myString());
			}
			Set uniqueFlowRows = new HashSet();
			
			for(FlowXmlDetails fl : flowDetailsList){
				uniqueFlowRows.add(fl.myString());
			}
			Set<String> uniquePackageNames = new HashSet<String>();
			Set uniqueElementNames = new HashSet();
			Iterator it = uniqueFlowRows.iterator();
			List uniqueFlowRowList = new ArrayList();
			List uniqueList = new ArrayList();
						
			// HashSet iteration order is unspecified, so the order of detail rows in the sheet is
			// not sorted and can differ between runs.
			while(it.hasNext()){
				uniqueFlowRowList.add(it.next());
			}
			for(int a = 0;a<uniqueFlowRowList.size();a++){
				flowDetails = new FlowXmlDetails();
				
				// Field positions: 0 package, 1 element, 2 catalog element used, 3 change type, 4
				// type, 5 replacement, 6 replacement attribute, 7 description, 9 change version,
				// 10 action required; 8 is not read. StringTokenizer skips empty tokens, so an
				// empty field would shift every later index.
				StringTokenizer st = new StringTokenizer((String)uniqueFlowRowList.get(a),"~");
				String[] split = new String[st.countTokens()];
				int count = 0;
				while(st.hasMoreElements()){
					split[count] = st.nextToken();
					count++;
				}
				flowDetails.setChangeDesc(split[7]);
				flowDetails.setChangeVersion(split[9]);
				flowDetails.setActionRequired(split[10]);
				flowDetails.setChangedType(split[3]);
				flowDetails.setDepricatedServiceUsed(split[2]);
				flowDetails.setPackageName(split[0]);
				uniquePackageNames.add(split[0]);
				flowDetails.setRepAttrib(split[6]);
				flowDetails.setRepService(split[5]);
				flowDetails.setServiceName(split[1]);
				uniqueElementNames.add(split[1]);
				flowDetails.setServiceType(split[4]);
				// The rebuilt row's myString must match the original strings. Both are taken while
				// the count is still unset, so the count field cannot cause a mismatch.
				flowDetails.setFlowCount(Collections.frequency(listOfOriginal,flowDetails.myString()));

						uniqueList.add(flowDetails);
						
						// The change type is compared case-insensitively and must be non-null.
						// Each row adds its whole used count to at most one of the four totals.
						if(flowDetails.getChangedType().equalsIgnoreCase("changed")){
							Changed = Changed + flowDetails.getFlowCount();
						}		
						if(flowDetails.getChangedType().equalsIgnoreCase("removed")){	
							removed = removed +flowDetails.getFlowCount();
						}	
						if(flowDetails.getChangedType().equalsIgnoreCase("deprecated")){
							deprecated = deprecated +flowDetails.getFlowCount();
						}	
						if(flowDetails.getChangedType().equalsIgnoreCase("replaced")){
							replaced = replaced +flowDetails.getFlowCount();
						}
				
			}	
			
			JavaDetaisPrint javaDetails = null;
			List javaListOfOriginal = new ArrayList();
			for(JavaDetaisPrint fg : javaDetailsList){
				javaListOfOriginal.add(fg.myString());
			}
			Set uniqueJavaRows = new HashSet();
			
			for(JavaDetaisPrint fl : javaDetailsList){
				uniqueJavaRows.add(fl.myString());
			}
			Iterator itr = uniqueJavaRows.iterator();
			List uniqueJavaRowList = new ArrayList();
			List uniqueJavaList = new ArrayList();
			
			while(itr.hasNext()){
				uniqueJavaRowList.add(itr.next());
			}
			
			// The Java rows go through the same split, rebuild, count and total steps as the flow
			// rows, using the same field positions.
			for(int a = 0;a<uniqueJavaRowList.size();a++){
				javaDetails = new JavaDetaisPrint();
				
				StringTokenizer st = new StringTokenizer((String)uniqueJavaRowList.get(a),"~");
				String[] split = new String[st.countTokens()];
				int count = 0;
				while(st.hasMoreElements()){
					split[count] = st.nextToken();
					if(split[count] == null || split[count] == ""){
						split[count] = "NA";
					}
					count++;
				}
				
				javaDetails.setActionRequired(split[10]);
				javaDetails.setChangeVersion(split[9]);
				javaDetails.setChangeDesc(split[7]);
				javaDetails.setChangedType(split[3]);
				javaDetails.setDepricatedServiceUsed(split[2]);
				javaDetails.setPackageName(split[0]);
				uniquePackageNames.add(split[0]);
				javaDetails.setRepAttrib(split[6]);
				javaDetails.setRepService(split[5]);
				javaDetails.setServiceName(split[1]);
				uniqueElementNames.add(split[1]);
				javaDetails.setServiceType(split[4]);
				// Counted against javaListOfOriginal, so Java hits never merge with flow hits even
				// when their strings are equal.
				javaDetails.setJavaCount(Collections.frequency(javaListOfOriginal, javaDetails.myString()));
						
						uniqueJavaList.add(javaDetails);
						
						if(javaDetails.getChangedType().equalsIgnoreCase("changed")){
							Changed = Changed + javaDetails.getJavaCount();
						}		
						if(javaDetails.getChangedType().equalsIgnoreCase("removed")){
							removed = removed + javaDetails.getJavaCount();
						}	
						if(javaDetails.getChangedType().equalsIgnoreCase("deprecated")){
							deprecated = deprecated + javaDetails.getJavaCount();
						}	
						if(javaDetails.getChangedType().equalsIgnoreCase("replaced")){
							replaced = replaced + javaDetails.getJavaCount();
						}	
			}
			
			// pMList stores each impacted process step as its bean's toString text. The text is
			// later split on "~" by fixed position, with a "Key=" prefix stripped from each part.
			List pMList = new ArrayList();
			Set<String> uniqueProcessModel = new TreeSet<String>();
			BPMBean bean = null;
			int processModelImpactedStepsCount = 0;
			if(deprecatedProcessInfo!=null) {
				for(int m = 0; m < deprecatedProcessStepsList.size(); m++) {
					Map<String, Map<String, String>> mapSteps = deprecatedProcessStepsList.get(m);
					Set steps = mapSteps.keySet();
					Iterator stepItr = steps.iterator();
					while(stepItr.hasNext()) {
						// One bean serves all steps of a process. Each step's values are captured
						// as a string at pMList.add, and fields not set for a step keep their
						// earlier values.
						bean = new BPMBean();
						String processName = stepItr.next().toString();
						bean.setServiceName(processName);
						Map<String, String> processSteps = mapSteps.get(processName);
						Set stepId =  processSteps.keySet();
						Iterator stepIdItr = stepId.iterator();
						while(stepIdItr.hasNext()) {
							String processStepId = stepIdItr.next().toString();
							String processType = processSteps.get(processStepId);
							bean.setElementName(processStepId);
							bean.setElementType(processType);
							// Each step is listed on its own row with a count of 1; process steps
							// are not merged like flow and Java rows.
							bean.setUsedCount("1");
							// The step type is matched to catalog process entries by exact string
							// equality; if several entries match, the last one's values remain.
							for(int b = 0; b < deprecatedProcessInfo.size(); b++) {
								if(processType.equals(deprecatedProcessInfo.get(b).getServiceName())) {
									// Process rows use "N/A" for missing values, while flow and
									// Java rows use "NA".
									if(deprecatedProcessInfo.get(b).getChangeDescription() != null) {
										bean.setChangeDescription(deprecatedProcessInfo.get(b).getChangeDescription());
									}
									else {
										bean.setChangeDescription("N/A");
									}
									
									if(deprecatedProcessInfo.get(b).getReplacementAttribute() != null && !deprecatedProcessInfo.get(b).getReplacementAttribute().equals("")) {
										bean.setReplacementAttribute(deprecatedProcessInfo.get(b).getReplacementAttribute());
									}
									else {
										bean.setReplacementAttribute("N/A");
									}
									
									if(deprecatedProcessInfo.get(b).getReplacementService() != null && !deprecatedProcessInfo.get(b).getReplacementService().equals("")) {
										bean.setReplacementService(deprecatedProcessInfo.get(b).getReplacementService());
									}
									else {
										bean.setReplacementService("N/A");
									}
									
									bean.setChangeType(deprecatedProcessInfo.get(b).getChangeType());
									bean.setChangeVersion(deprecatedProcessInfo.get(b).getChangeVersion());
									bean.setActionRequired(deprecatedProcessInfo.get(b).getActionRequired());
									bean.setServiceType(deprecatedProcessInfo.get(b).getServiceType());
								}
							}
							pMList.add(bean.toString());
							// Counts every step returned for every model, whether or not it
							// matched a catalog entry; the summary adds this to the impacted
							// element and replaced totals.
							processModelImpactedStepsCount++;
							if(processSteps.get(processStepId)!=null) {
							    uniqueProcessModel.add(processName);
							}
						}
					}	
				}
			}
			
			// set headers in excel sheet and format them to apply color and borders
			int firstFlowRow =16;
			String[] Header = new String[11];
         
            // Column 0 holds process names as well as package names when process steps are listed,
            // so its header is widened to say so.
            if(processModelImpactedStepsCount>0) {
            	Header[0] = "Package/Process Name ";
            }
            else {
            	Header[0] = "Package Name";
            }
			// The eleven headers line up with columns 0–10 of every detail row written below.
			Header[1]  = "Element Name ";
	     	Header[2]  = "Deprecated/Removed/Replaced/Changed Element Used ";
	     	Header[3]  = "Used Count ";
	     	Header[4]  = "Last Change Type";
	     	Header[5]  = "Last Change Version";
	     	Header[6]  = "Deprecated/Removed/Replaced/Changed Element Type ";
	     	Header[7]  = "Replacement Element ";
	     	Header[8]  = "Replacement Attribute ";
	     	Header[9]  = "Last Change Description ";
	     	Header[10]  = "Action Required";
	     	// cellFormat, with its turquoise background and thin border, marks labels and headers;
	     	// cellFormat1 has only the border and is used for data cells.
	     	WritableCellFormat cellFormat = new WritableCellFormat();
	     	Colour bckcolor = Colour.LIGHT_TURQUOISE;
	     	cellFormat.setBackground(bckcolor);
	     	Border b = jxl.write.Border.ALL;
			BorderLineStyle bs = BorderLineStyle.THIN;
	     	cellFormat.setBorder(b, bs);
	     	WritableCellFormat cellFormat1 = new WritableCellFormat();
	     	cellFormat1.setBorder(b, bs);
	     	WritableFont font = new WritableFont(WritableFont.TAHOMA);
	     	font.setColour(Colour.BLACK);
	     	cellFormat.setFont(font);
	     	cellFormat1.setFont(font);
			// set color and border logic ends
			Set<String> impactedProcessModelPackages = new TreeSet<String>();
			Set<String> impactedProcessModels = new TreeSet<String>();
			// Part 5 of a step string is "ServiceName=<name>"; after trim, the 12-character prefix
			// is cut by length, so " ServiceName=P1" yields "P1". Only processes whose package is
			// known count as impacted, along with their packages.
			for(int n = 0; n < pMList.size(); n++) {
	     		String st[] = (pMList.get(n).toString()).split("~");
	     		String processName = st[5].trim().substring(("ServiceName=").length(), st[5].trim().length());
	     		if(processModelToPackageInfo.get(processName)!=null) {
	     			impactedProcessModels.add(processName);
	     			impactedProcessModelPackages.add(processModelToPackageInfo.get(processName));
	     		}
	    	}
			// Adding the process model packages here puts them on the ImpactedPackages sheet and
			// removes them from the non-impacted list.
			uniquePackageNames.addAll(impactedProcessModelPackages);
			label = null;
			// Row 4 column 0 holds this label; its value is written to column 1 further down.
			if(processModelImpactedStepsCount>0) {
	         	 label = new Label(0, 4, "Total Number of webMethods Packages/Process Impacted:", cellFormat);								
				 sheet.addCell(label);
            }
            else {
            	 label = new Label(0, 4, "Total Number of webMethods Packages Impacted:", cellFormat);								
				 sheet.addCell(label);
            }
			// Packages analyzed counts only names taken from flow paths. Elements analyzed adds
			// the process model file count to the node.ndf count, so 10 node.ndf files and 2
			// models give 12.
			Integer packagesAssessedCount = new Integer(totalAssessedPackages.size());
			Integer elementsAssessedCount = new Integer(elementsAssessed);
			elementsAssessedCount = elementsAssessedCount + processModels.size();
			//Populate Fixed fields with values
			//Source Version, Target Version, Number of packages analyzed, 
	         //Number of elements analyzed, Number of packages impacted, Number of elements impacted.
			 label = new Label(0, 0, "Source webMethods Version", cellFormat);								
			 sheet.addCell(label);
			 label = new Label(1, 0, sourceVersion);								
			 sheet.addCell(label);
			 
			 label = new Label(0, 1, "Target webMethods Version", cellFormat);								
			 sheet.addCell(label);
			 label = new Label(1, 1, targetVersion);								
			 sheet.addCell(label);
			 label = new Label(0, 2, "Total Number of webMethods Packages Analyzed:", cellFormat);								
			 sheet.addCell(label);
			 label = new Label(1, 2, packagesAssessedCount.toString());
			 sheet.addCell(label);
			 label = new Label(0, 3, "Total Number of webMethods Elements Analyzed:", cellFormat);								
			 sheet.addCell(label);
			 label = new Label(1, 3, elementsAssessedCount.toString());
			 sheet.addCell(label);
			 
			 // Adds unique package names to unique process names with a non-null step type, so a
			 // process and its package are counted separately.
			 label = new Label(1, 4, String.valueOf((uniquePackageNames.size() + uniqueProcessModel.size())));								
			 sheet.addCell(label);
			 
			 label = new Label(0,5, "Total Number of webMethods Elements Impacted:", cellFormat);
			 sheet.addCell(label);
			 // Element names are deduplicated, but process steps are added one per step; two
			 // flagged steps in one process add 2.
			 label = new Label(1,5, String.valueOf((uniqueElementNames.size() + processModelImpactedStepsCount)));
			 sheet.addCell(label);
			 
			 label = new Label(0,6, "Total Number of webMethods Process Model Packages Analyzed:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,6, String.valueOf((processModelPackages.size())));
			 sheet.addCell(label);
			 
			 label = new Label(0,7, "Total Number of webMethods Process Models Analyzed:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,7, String.valueOf(processModels.size()));
			 sheet.addCell(label);
			 
			 label = new Label(0,8, "Total Number of webMethods Process Model Packages Impacted:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,8, String.valueOf(impactedProcessModelPackages.size()));
			 sheet.addCell(label);
			 
			 label = new Label(0,9, "Total Number of webMethods Process Models Impacted:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,9, String.valueOf(impactedProcessModels.size()));
			 sheet.addCell(label);
			 
			 label = new Label(0,10, "Total Number of Deprecated webMethods Elements Used Count:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,10, String.valueOf(deprecated));
			 sheet.addCell(label);
			 
			 label = new Label(0,11, "Total Number of Removed webMethods Elements Used Count:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,11, String.valueOf(removed));
			 sheet.addCell(label);
			 
			 label = new Label(0,12, "Total Number of Replaced webMethods Elements Used Count:", cellFormat);
			 sheet.addCell(label);
			 // Every listed process step is added to the replaced total, whatever change type the
			 // catalog gives it.
			 label = new Label(1,12, String.valueOf(replaced + processModelImpactedStepsCount));
			 sheet.addCell(label);
			 
			 label = new Label(0,13, "Total Number of Changed webMethods Elements Used Count:", cellFormat);
			 sheet.addCell(label);
			 label = new Label(1,13, String.valueOf(Changed));
			 sheet.addCell(label);
			 
			 // Add headers to the sheet
	         for(j=0 ; j< Header.length; j++)
	            {
	                // Headers go in row 15, leaving row 14 blank between the summary in rows 0–13
	                // and the detail table.
	                label = new Label(j, 15, Header[j], cellFormat);
					sheet.addCell(label);	                
	            }
		        
		        // Allow cell contents to wrap
		        WritableCellFormat cellDescFormat = new WritableCellFormat();
		        cellDescFormat.isShrinkToFit();
		        cellDescFormat.setAlignment(Alignment.LEFT);
		        cellDescFormat.setWrap(true);
		        
		        // Flow rows start at row 16 in the order produced by the set iteration; the casts
		        // rely on uniqueList holding only FlowXmlDetails.
		        for(int k=0;k<uniqueList.size();k++){
		        	
		        
		        label = new Label(0, firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getPackageName(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(1,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getServiceName(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(2,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getDepricatedServiceUsed(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(3,   firstFlowRow+k,String.valueOf(((FlowXmlDetails)uniqueList.get(k)).getFlowCount()), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(4,   firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getChangedType(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(5,   firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getChangeVersion(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(6,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getServiceType(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(7,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getRepService(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(8,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getRepAttrib(), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(9,  firstFlowRow+k,(((FlowXmlDetails)uniqueList.get(k)).getChangeDesc()), cellFormat1);
				sheet.addCell(label);
				
				label = new Label(10,  firstFlowRow+k,((FlowXmlDetails)uniqueList.get(k)).getActionRequired(), cellFormat1);
				sheet.addCell(label);
		        }
		        
		        // Java rows follow directly after the flow rows: with 4 flow rows in 16–19, the
		        // first Java row is 20.
		        int firstJavaRow = uniqueList.size() + firstFlowRow;
		        
		        for(int k=0;k<uniqueJavaList.size();k++){
			        label = new Label(0, firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getPackageName(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(1,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getServiceName(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(2,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getDepricatedServiceUsed(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(3,   firstJavaRow+k,String.valueOf(((JavaDetaisPrint)uniqueJavaList.get(k)).getJavaCount()), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(4,   firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getChangedType(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(5,   firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getChangeVersion(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(6,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getServiceType(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(7,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getRepService(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(8,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getRepAttrib(), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(9,  firstJavaRow+k,(((JavaDetaisPrint)uniqueJavaList.get(k)).getChangeDesc()), cellFormat1);
					sheet.addCell(label);
					
					label = new Label(10,  firstJavaRow+k,((JavaDetaisPrint)uniqueJavaList.get(k)).getActionRequired(), cellFormat1);
					sheet.addCell(label);
		        }
	         
		        // Process rows follow both blocks: 4 flow and 3 Java rows start them at 16 + 7 =
		        // 23.
		        int firstProcessRow = (uniqueJavaList.size() + uniqueList.size() + firstFlowRow);
		        int processRowIndex = 0;

	        	if(deprecatedProcessInfo!=null) {
	        		for(int n = 0; n < pMList.size(); n++) {
			     		// Parts are read by fixed index from the bean string: 0 description, 1
			     		// change type, 2 replacement, 3 replacement attribute, 4 type, 5 process
			     		// name, 6 used count, 7 element name, 8 element type, 9 change version, 10
			     		// action required. Column 2 gets the step type rather than a catalog name.
			     		String st[] = (pMList.get(n).toString()).split("~");
			     		String changeDescription = st[0].trim().substring(("ChangeDescription=").length(), st[0].trim().length());
			     		String changeType = st[1].trim().substring(("ChangeType=").length(), st[1].trim().length());
			     		String processName = st[5].trim().substring(("ServiceName=").length(), st[5].trim().length());
			     		String serviceType = st[4].trim().substring(("ServiceType=").length(), st[4].trim().length());
			     		String replacementAttr = st[3].trim().substring(("ReplacementAttribute=").length(), st[3].trim().length());
			     		String replacementService = st[2].trim().substring(("ReplacementService=").length(), st[2].trim().length());
			     		String usedCount = st[6].trim().substring(("UsedCount=").length(), st[6].trim().length());
			     		String elementType = st[8].trim().substring(("ElementType=").length(), st[8].trim().length());
			     		String elementName = st[7].trim().substring(("ElementName=").length(), st[7].trim().length());
			     		String changeVersion = st[9].trim().substring(("ChangeVersion=").length(), st[9].trim().length());
			     		String actionRequired = st[10].trim().substring(("ActionRequired=").length(), st[10].trim().length());
						 
			     		 label = new Label(0, firstProcessRow + processRowIndex, processName, cellFormat1);
						 sheet.addCell(label);
				 			
						 label = new Label(1, firstProcessRow + processRowIndex, elementName, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(2, firstProcessRow + processRowIndex, elementType, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(3, firstProcessRow + processRowIndex, usedCount, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(4, firstProcessRow + processRowIndex, changeType, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(5, firstProcessRow + processRowIndex, changeVersion, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(6, firstProcessRow + processRowIndex, serviceType, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(7, firstProcessRow + processRowIndex, replacementService, cellFormat1);
						 sheet.addCell(label);
						 
						 label = new Label(8, firstProcessRow + processRowIndex, replacementAttr, cellFormat1);
						 sheet.addCell(label);
						 
						 label  = new Label(9, firstProcessRow + processRowIndex, changeDescription, cellFormat1);
						 sheet.addCell(label);
						 
						 label  = new Label(10, firstProcessRow + processRowIndex, actionRequired, cellFormat1);
						 sheet.addCell(label);
						 processRowIndex++;
	        		}
	        	}
		        
	        	// The legend sits in columns 3–4 of rows 0–4, beside the summary, which only uses
	        	// columns 0–1.
	        	label = new Label(3, 0, "Legends", cellFormat);
				 sheet.addCell(label);
				 	
				 label = new Label(3, 1, "Removed", cellFormat);
				 sheet.addCell(label);
				 
				 label = new Label(4, 1, "Removed and no replacement", cellFormat1);
				 sheet.addCell(label);
				 
				 label = new Label(3, 2, "Changed", cellFormat);
				 sheet.addCell(label);
				 
				 label = new Label(4, 2, "Changed Service Signature, Variables & Functionality,Deprecated Reference", cellFormat1);
				 sheet.addCell(label);
				 
				 label = new Label(3, 3, "Deprecated", cellFormat);
				 sheet.addCell(label);
				 
				 label = new Label(4, 3, "Not intended for use, but available", cellFormat1);
				 sheet.addCell(label);
				 
				 label = new Label(3, 4, "Replaced", cellFormat);
				 sheet.addCell(label);
				 
				 label = new Label(4, 4, "Removed or deprecated, with replacement available", cellFormat1);
				 sheet.addCell(label);
				 
				 
				 
				  // Autosizing covers the eleven table columns of the Report sheet.
				  CellView cell = new CellView();
		// Autosize elements in the Report
		         for(int x=0;x<Header.length;x++)
		         {
		        	 cell = sheet.getColumnView(x);
		        	 cell.setAutosize(true);
		        	 sheet.setColumnView(x, cell);
		         }
		         
		//Create Impacted Packages Sheet
		         WritableSheet packagesImpactedSheet = workbook.createSheet("ImpactedPackages",1);
		         // Lists uniquePackageNames one per row from row 1, in HashSet order; the autosize
		         // loop below covers columns 0 and 1, though only column 0 is filled.
		         Label impactedPackageheader = new Label(0, 0, "Package Name", cellFormat);								
				 packagesImpactedSheet.addCell(impactedPackageheader);
		         int index = 1;
		         for(String packageName : uniquePackageNames) {
		        	 label = new Label(0, index, packageName);								
					 packagesImpactedSheet.addCell(label);
					 index++;
		         }
		        //Autosize Package Cells
		         for(int x=0; x<=1; x++)
		         {
		        	 cell = packagesImpactedSheet.getColumnView(x);
		        	 cell.setAutosize(true);
		        	 packagesImpactedSheet.setColumnView(x, cell);
		         }
		         
		//Unimpacted Packages Sheet
		         WritableSheet unImpactedPackagesSheet = workbook.createSheet("Non-ImpactedPackages",2);
		         Label unimpactedPackageheader = new Label(0, 0, "Package Name", cellFormat);								
				 unImpactedPackagesSheet.addCell(unimpactedPackageheader);
		         index = 1;
		         // removeAll changes totalAssessedPackages in place. The analyzed count was
		         // already written to row 2, so this must stay after that write.
		         totalAssessedPackages.removeAll(uniquePackageNames);
		         for(String packageName : totalAssessedPackages) {
		        	 label = new Label(0, index, packageName);								
					 unImpactedPackagesSheet.addCell(label);
					 index++;
		         }
		        //Autosize Package Cells
		         for(int x=0; x<=1; x++)
		         {
		        	 cell = unImpactedPackagesSheet.getColumnView(x);
		        	 cell.setAutosize(true);
		        	 unImpactedPackagesSheet.setColumnView(x, cell);
		         }
		         // Lists every package that holds a process model, impacted or not, in sorted
		         // order from row 1.
		         WritableSheet processModelPackageListSheet = workbook.createSheet("Process Model Package(s)",3);
		         Label processModelPackageheader = new Label(0, 0, "Package Name", cellFormat);								
				 processModelPackageListSheet.addCell(processModelPackageheader);
		         index = 1;
		         for(String processPackageName : processModelPackages) {
		        	 label = new Label(0, index, processPackageName);								
					 processModelPackageListSheet.addCell(label);
					 index++;
		         }
		        //Autosize Process Model Package Cells
		         for(int x=0; x<=1; x++)
		         {
		        	 cell = processModelPackageListSheet.getColumnView(x);
		        	 cell.setAutosize(true);
		        	 processModelPackageListSheet.setColumnView(x, cell);
		         }
		         // Reached only when every sheet has been built without an exception.
		         completed = true;
		}
		catch(ArrayIndexOutOfBoundsException e)	{
			System.out.println("Pls enter package target path");
			e.printStackTrace();
		}
		catch (Exception e){
			System.out.println(e);
			e.printStackTrace();
		}
		finally {
			// The process model list lives at class level, as the static call shows, so it is
			// emptied to keep a later run in the same JVM from seeing these paths.
			SearchFileRecursive.clearProcessModelList();
			// Writing and closing happen even after a caught exception, so a partial report is
			// saved; the success message depends on completed.
			workbook.write();
			workbook.close();
			if (completed)
				System.out.println("DeER Report completed successfully and can be viewed at " +  System.getProperty("user.dir") +
					osPathSeparator + excelFileName);
		}
	}

}
