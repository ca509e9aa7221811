package renriVia;

import BPM.BPMProcessBean;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class parse the Deprecated.xml file
 */
public class deprecatedList extends DefaultHandler {

	/** Deprecated services for a specific version from the Xml */
	static HashMap<String, List<String>> versionDeprecatedServiceList = new HashMap<String, List<String>>();

	/**
	 * Maps version against the HashMap holding Service name and Change Type from
	 * the Xml
	 */
	static HashMap<String, HashMap<String, String>> versionChangeType = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Change Version
	 * from the Xml
	 */
	static HashMap<String, HashMap<String, String>> changeVersionAttr = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Action Required
	 * from the Xml
	 */
	static HashMap<String, HashMap<String, String>> actionRequiredAttr = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Replacement
	 * Service from the Xml
	 */
	static HashMap<String, HashMap<String, String>> versionReplacementSvc = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Replacement
	 * Attribute from the Xml
	 */
	static HashMap<String, HashMap<String, String>> versionReplacementAttrib = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Change
	 * Description from the Xml
	 */
	static HashMap<String, HashMap<String, String>> versionChangeDesc = new HashMap<String, HashMap<String, String>>();

	/**
	 * Maps version against the HashMap holding Service name and Service Type
	 * from the Xml
	 */
	static HashMap<String, HashMap<String, String>> versionServiceType = new HashMap<String, HashMap<String, String>>();

	/** Deprecated process bean information for a specific version from the Xml */
	static HashMap<String, List<BPMProcessBean>> versionDeprecatedProcessInfo = new HashMap<String, List<BPMProcessBean>>();

	/** Deprecated flow services for a specific version from the Xml */
	static HashMap<String, List<String>> versionDeprecatedFlowServiceList = new HashMap<String, List<String>>();

	/** Deprecated java services for a specific version from the Xml */
	static HashMap<String, List<String>> versionDeprecatedJavaServiceList = new HashMap<String, List<String>>();

	/**
	 * Flag to specify whether the current version has Deprecated Process
	 * services or not
	 */
	static boolean versionCheckDeprecatedProcess = false;

	/** Deprecated services for a specific version from the Xml */
	static List deprecatedServiceList = new ArrayList();

	/** Hash to hold the ServiceName and Change Status from the Xml */
	static HashMap changeType = new HashMap();

	/** Hash to hold the ServiceName and Replacement Service from the Xml */
	static HashMap ReplacementSvc = new HashMap();

	/** Hash to hold the ServiceName and Replacement Attribute from the Xml */
	static HashMap ReplacementAttrib = new HashMap();

	/** Hash to hold the ServiceName and change Version from the Xml */
	static HashMap ChangeVersion = new HashMap();

	/** Hash to hold the ServiceName and Action Required from the Xml */
	static HashMap ActionRequired = new HashMap();

	/** Hash to hold the ServiceName and Change Description from the Xml */
	static HashMap ChangeDesc = new HashMap();

	/** Hash to hold the ServiceName and Service Type from the Xml */
	static HashMap serviceType = new HashMap();

	/** * Deprecated process bean information from the Xml */
	static List<BPMProcessBean> deprecatedProcessInfo = new ArrayList<BPMProcessBean>();

	/** Deprecated flow service from the Xml */
	static List<String> deprecatedFlowServiceList = new ArrayList<String>();

	/** Deprecated java service from the Xml */
	static List<String> deprecatedJavaServiceList = new ArrayList<String>();

	/**
	 * Flag to specify whether the current version has Deprecated Process
	 * services or not
	 */
	static boolean checkDeprecatedProcess = false;

	/** Returns deprecated process bean information from the Xml */
	public static List<BPMProcessBean> getdeprecatedProcessInfo() {
		return deprecatedProcessInfo;
	}

    /** Erases changeVersions.*/
    public static void eraseChangeVersion()
    {
        // This clears the map that getChangeVersions returns; a successful parse assigns a new
        // map.
        ChangeVersion.clear();
    }
    /** Erases actionRequiered.*/
    public static void eraseActionRequired()
    {
      ActionRequired.clear();
    }
	/** Returns deprecated process status from the Xml */
	public static boolean getDeprecatedProcessStatus() {
		return checkDeprecatedProcess;
	}

	/** Returns deprecated process status from the Xml */
	public static boolean getChangeVersion() {
		return checkDeprecatedProcess;
	}
    
	/**
	 * This returns the live static list, the same object eraseDeprecatedFlowServiceList clears.
	 */
	public static List getDeprecatedFlowServiceList() {
        return deprecatedFlowServiceList;
	}

	public static List getDeprecatedJavaServiceList() {
        return deprecatedJavaServiceList;
	}

	public static void eraseDeprecatedJavaServiceList()
	{
		deprecatedJavaServiceList.clear();
	}
	public static void eraseDeprecatedFlowServiceList()
	{
		deprecatedFlowServiceList.clear();
	}
	public static void eraseDeprecatedProcessInfo()
	{
		deprecatedProcessInfo.clear();
	}
	/** Returns deprecated process bean information from the Xml */
	public static List<BPMProcessBean> getDeprecatedProcessInfo(
			Set<String> versions, Iterator<String> versionIterator,
			HashMap<String, List<BPMProcessBean>> versionDeprecatedProcessInfo,
			Float maxVersion, Float sourceVersion, Float targetVersion) {
		// The versions and iterator arguments are replaced here. This set orders by String
		// comparison, which only decides the sequence in which other versions' beans are appended
		// after those of the max version.
		versions = new TreeSet(versions).descendingSet();
		versionIterator = versions.iterator();
		String maxVersionStr = String.valueOf(maxVersion);
		// The result starts with the max version's beans, is empty rather than null when that
		// version has none, and is a new list on every call.
		List<BPMProcessBean> deprecatedProcessInfo = new ArrayList<BPMProcessBean>();
		if (versionDeprecatedProcessInfo.get(maxVersionStr) != null) {
			// The copy means appending other versions does not change the per-version table filled
			// by the parser.
			deprecatedProcessInfo = new ArrayList<BPMProcessBean>(
					versionDeprecatedProcessInfo.get(maxVersionStr));
		}
		if (deprecatedProcessInfo != null) {
			List<String> maxVersionbpmServices = new ArrayList<String>();
			for (BPMProcessBean bean : deprecatedProcessInfo) {
				maxVersionbpmServices.add(bean.toString());
			}
			while (versionIterator.hasNext()) {
				String version = versionIterator.next();
				Float versionValue = Float.valueOf(version);
				if (!version.equals(maxVersionStr)) {
					if ((versionValue > sourceVersion)
							&& ((versionValue <= targetVersion))) {
						List<BPMProcessBean> tempDeprecatedProcessInfo = versionDeprecatedProcessInfo
								.get(version);
						if (tempDeprecatedProcessInfo != null) {
							for (BPMProcessBean bean : tempDeprecatedProcessInfo) {
								String service = bean.getServiceName();
								if (!maxVersionbpmServices.contains(service)) {
									deprecatedProcessInfo.add(bean);
								}
							}
						}

					}
				}
			}
		}
		return deprecatedProcessInfo;
	}

	/**
	 * Returns deprecated list of elements from the deprecatedInfo hashMap from
	 * version >origin server version and <= hostserver
	 */
	public static List<String> getDeprecatedListForElements(
			Set<String> versions, Iterator<String> versionIterator,
			HashMap<String, List<String>> deprecatedInfo, Float maxVersion,
			Float sourceVersion, Float targetVersion) {
		// Versions are ordered by String comparison here, which only affects the order in which
		// names are appended.
		versions = new TreeSet(versions).descendingSet();
		versionIterator = versions.iterator();
		String maxVersionStr = String.valueOf(maxVersion);
		List<String> maxVersionDeprecatedInfo = new ArrayList<String>();
		if (deprecatedInfo.get(maxVersionStr) != null) {
			// Starting from a copy keeps the per-version table intact while entries are appended.
			maxVersionDeprecatedInfo = new ArrayList<String>(deprecatedInfo.get(maxVersionStr));
		}
		if (maxVersionDeprecatedInfo != null) {
			while (versionIterator.hasNext()) {
				String version = versionIterator.next();
				Float versionValue = Float.valueOf(version);
				if (!version.equals(maxVersionStr)) {
					if ((versionValue > sourceVersion)
							&& ((versionValue <= targetVersion))) {
						List<String> tempDeprecatedInfo = deprecatedInfo
								.get(version);
						if (tempDeprecatedInfo != null) {
							tempDeprecatedInfo = new ArrayList<String>(tempDeprecatedInfo);
							// A name already in the result is not added again from another
							// version. For example, max 10.0 with [A, B] and 9.5 with [B, C] gives
							// [A, B, C]. Duplicates inside the max version's own list are kept.
							tempDeprecatedInfo
									.removeAll(maxVersionDeprecatedInfo);
							maxVersionDeprecatedInfo
									.addAll(tempDeprecatedInfo);
						}

					}
				}
			}
		}
		return maxVersionDeprecatedInfo;
	}

	/**
	 * Returns hash map of deprecated element attribute value.
	 * deprecatedAttrInfo hash map from version > origin server version and <=
	 * hostserver.
	 */
	public static HashMap<String, String> getListForDeprecatedElementAttrs(
			Set<String> versions, Iterator<String> versionIterator,
			HashMap<String, HashMap<String, String>> deprecatedAttrInfo,
			Float maxVersion, Float sourceVersion, Float targetVersion) {
		String maxVersionStr = String.valueOf(maxVersion);
		HashMap<String, String> maxVersionDeprecatedAttrInfo = null;
		if (deprecatedAttrInfo.get(maxVersionStr) != null) {
			// Copying keeps the per-version table intact while entries from other versions are
			// added.
			maxVersionDeprecatedAttrInfo = new HashMap<String, String>(
					deprecatedAttrInfo.get(maxVersionStr));
		}
		// Ordering by the Float value puts "10.0" above "9.5". Two strings with the same numeric
		// value count as one version.
		TreeSet<String> numericVersions = new TreeSet<String>(Comparator.comparing(Float::valueOf));
		numericVersions.addAll(versions);
		versions = numericVersions.descendingSet();
		versionIterator = versions.iterator();
		if (maxVersionDeprecatedAttrInfo != null) {
			while (versionIterator.hasNext()) {
				String version = versionIterator.next();
				Float versionValue = Float.valueOf(version);
				if (!version.equals(maxVersionStr)) {
					if ((versionValue > sourceVersion)
							&& ((versionValue <= targetVersion))) {
						HashMap<String, String> tempDeprecatedAttrInfo = deprecatedAttrInfo
								.get(version);
						if (tempDeprecatedAttrInfo != null) {
							Set<String> services = tempDeprecatedAttrInfo
									.keySet();

							Iterator<String> servicesItr = services.iterator();
							while (servicesItr.hasNext()) {
								String service = servicesItr.next();
								String attrValue = tempDeprecatedAttrInfo
										.get(service);
								// A key is put only if absent, so for each service the value from
								// the max version wins, then the highest remaining version. For
								// example, 10.0 {A: x} and 9.5 {A: y, B: z} give {A: x, B: z}.
								if (!maxVersionDeprecatedAttrInfo
										.containsKey(service.trim())) {
									maxVersionDeprecatedAttrInfo.put(service,
											attrValue);
								}
							}
						}
					}
				}
			}
			return maxVersionDeprecatedAttrInfo;
		} else {
			// When the max version has no entry for this attribute, an empty map is returned and
			// the other versions are not consulted.
			maxVersionDeprecatedAttrInfo = new HashMap<String, String>();
			return maxVersionDeprecatedAttrInfo;
		}
	}

	/**
	 * 
	 * @param Deprecated_File
	 * @param sourceVersion
	 * @param targetVersion
	 * @return Deprecated services from the Xml
	 */
	public List parsingDeprecatedXMLList(String Deprecated_File,
			String sourceVersion, String targetVersion) {
		// These parse outside the try, so a non-numeric source or target version throws
		// NumberFormatException to the caller instead of being printed.
		Float sourceVersionValue = Float.valueOf(sourceVersion);
		Float targetVersionValue = Float.valueOf(targetVersion);
		SAXParserFactory factory = SAXParserFactory.newInstance();
        eraseDeprecatedJavaServiceList();
        eraseDeprecatedFlowServiceList();
		try {
            
			// The writer must exist before parsing starts, because startDocument writes a line
			// separator to it. It is static, so the handler instance created below shares it.
			out = new OutputStreamWriter(System.out, "UTF8");
			// do not resolve external entities referenced by the file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			// A fresh handler instance does the parsing, but everything it collects goes into the
			// static tables, which is how the results reach this instance. Its startDocument
			// clears the per-version tables first, so each call sees only the current file.
			saxParser.parse(new File(Deprecated_File), new deprecatedList());
			Set<String> versionToLookupServices = new TreeSet<String>();
			Set<String> versions = new TreeSet(
					versionDeprecatedServiceList.keySet()).descendingSet();
			Iterator<String> versionIterator = versions.iterator();
			while (versionIterator.hasNext()) {
				String version = versionIterator.next();
				Float versionValue = Float.valueOf(version);
				// A version counts only if it is strictly above the source and at most the target.
				// With source 9.5 and target 10.5, versions 10.0 and 10.5 are used and 9.5 is not.
				if ((versionValue > sourceVersionValue)
						&& ((versionValue <= targetVersionValue))) {
					// Keys are normalized through Float, so a version written as "10" is stored
					// here as "10.0". maxVersion and the helpers below look versions up in this
					// form.
					versionToLookupServices.add(String.valueOf(versionValue));
				}
			}
			// With no version in range, Collections.max throws NoSuchElementException. The catch
			// below prints it, and the method returns the service list cleared in startDocument,
			// while the merged attribute maps keep whatever they held before.
			Float maxVersion = Float.valueOf(Collections.max(
					versionToLookupServices, Comparator.comparing(Float::valueOf)));
			// Each helper below builds its own iterator from the version set, so this one iterator
			// can be passed to all of them without being refreshed.
			versionIterator = versionToLookupServices.iterator();
			deprecatedProcessInfo = getDeprecatedProcessInfo(
					versionToLookupServices, versionIterator,
					versionDeprecatedProcessInfo, maxVersion,
					sourceVersionValue, targetVersionValue);
			deprecatedServiceList = getDeprecatedListForElements(
					versionToLookupServices, versionIterator,
					versionDeprecatedServiceList, maxVersion,
					sourceVersionValue, targetVersionValue);
			deprecatedFlowServiceList = getDeprecatedListForElements(
					versionToLookupServices, versionIterator,
					versionDeprecatedFlowServiceList, maxVersion,
					sourceVersionValue, targetVersionValue);
			deprecatedJavaServiceList = getDeprecatedListForElements(
					versionToLookupServices, versionIterator,
					versionDeprecatedJavaServiceList, maxVersion,
					sourceVersionValue, targetVersionValue);
			changeType = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					versionChangeType, maxVersion, sourceVersionValue,
					targetVersionValue);
			ChangeVersion = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					changeVersionAttr, maxVersion, sourceVersionValue,
					targetVersionValue);
			ActionRequired = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					actionRequiredAttr, maxVersion, sourceVersionValue,
					targetVersionValue);
			serviceType = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					versionServiceType, maxVersion, sourceVersionValue,
					targetVersionValue);
			ReplacementSvc = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					versionReplacementSvc, maxVersion, sourceVersionValue,
					targetVersionValue);
			ReplacementAttrib = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator,
					versionReplacementAttrib, maxVersion, sourceVersionValue,
					targetVersionValue);
			ChangeDesc = getListForDeprecatedElementAttrs(
					versionToLookupServices, versionIterator, versionChangeDesc,
					maxVersion, sourceVersionValue, targetVersionValue);
		} catch (Throwable t) {
			// Any failure, including a malformed file, is printed here and not rethrown, and the
			// caller still gets a list.
			System.out.println(t.getMessage() + "deprecatedList");
			t.printStackTrace();
		}
		// This is the static list, so later calls and the getters share the same object.
		return deprecatedServiceList;
	}

	/** boolean variable to hold true if the element is present else false. */
	boolean bService = false;

	/** Resets the parse state and clears the deprecated services list and the version tables. */
	@Override
	public void startDocument() throws SAXException {
		bService = false;
		newLine();
		deprecatedServiceList.clear();
		// Only the per-version tables are cleared here. The merged maps and lists are replaced
		// after parsing, and the flow and Java lists are erased before it.
		for (HashMap table : new HashMap[] { versionDeprecatedServiceList, versionChangeType, changeVersionAttr,
				actionRequiredAttr, versionReplacementSvc, versionReplacementAttrib, versionChangeDesc,
				versionServiceType, versionDeprecatedProcessInfo, versionDeprecatedFlowServiceList,
				versionDeprecatedJavaServiceList }) {
			table.clear();
		}
	}

	@Override
	public void endDocument() throws SAXException {
		try {
			// out wraps System.out, so it is flushed here but never closed.
			out.flush();
		} catch (IOException e) {
			System.out.println(e.getMessage() + "deprecatedList");
			throw new SAXException("I/O error", e);
		}
	}

	/**
	 * Stores each attribute of the element by its position, grouped by the
	 * version found at attribute index 3.
	 */
	@Override
	public void startElement(String name, String localName, String qName,
			Attributes attrs) throws SAXException {
		if (attrs != null) {
			String serviceName = "";
			BPMProcessBean bpmBean = null;
			String version = "";
			for (int i = 0; i < attrs.getLength(); i++) {

				// Attributes are read by position, so the file must list them in this order: 0
				// action required, 1 change description, 2 change type, 3 change version, 4
				// replacement attribute, 5 replacement service, 6 service name, 7 service type.
				// Index 3 is the key of every per-version table and index 6 the key inside each
				// per-version map. For an element with fewer attributes, getValue returns null for
				// the missing positions, so its values are stored under a null service name.
				serviceName = attrs.getValue(6);
				version = attrs.getValue(3);
				if (i == 6) {
					// Only the two process service types create a bean. The service is still added
					// to the service list below, so a process appears in both.
					if (attrs.getValue(i).equals("webMethodsReferencedProcess")
							|| attrs.getValue(i).equals("webMethodsSubProcess")) {
						// Nothing shown resets this flag, not even startDocument, so once set it
						// stays true for later parses.
						checkDeprecatedProcess = true;
						bpmBean = new BPMProcessBean();
						bpmBean.setActionRequired(attrs.getValue(0));
						bpmBean.setChangeDescription(attrs.getValue(1));
						bpmBean.setChangeType(attrs.getValue(2));
						bpmBean.setChangeVersion(attrs.getValue(3));
						bpmBean.setReplacementAttribute(attrs.getValue(4));
						bpmBean.setReplacementService(attrs.getValue(5));
						bpmBean.setServiceName(attrs.getValue(6));
						bpmBean.setServiceType(attrs.getValue(7));
						if (versionDeprecatedProcessInfo.containsKey(version)) {
							List<BPMProcessBean> tempBeanList = versionDeprecatedProcessInfo
									.get(version);
							tempBeanList.add(bpmBean);
							versionDeprecatedProcessInfo.put(version,
									tempBeanList);
						} else {
							List<BPMProcessBean> tempBeanList = new ArrayList<BPMProcessBean>();
							tempBeanList.add(bpmBean);
							versionDeprecatedProcessInfo.put(version,
									tempBeanList);
						}
					}
					if (versionDeprecatedServiceList.containsKey(version)) {
						List<String> tempDeprecatedServiceList = versionDeprecatedServiceList
								.get(version);
						tempDeprecatedServiceList.add(attrs.getValue(i));
						versionDeprecatedServiceList.put(version,
								tempDeprecatedServiceList);
					} else {
						List<String> tempDeprecatedServiceList = new ArrayList<String>();
						tempDeprecatedServiceList.add(attrs.getValue(i));
						versionDeprecatedServiceList.put(version,
								tempDeprecatedServiceList);
					}

				}

				if (i == 2) {
					if (versionChangeType.containsKey(version)) {
						HashMap<String, String> tempChangeTypeList = versionChangeType
								.get(version);
						tempChangeTypeList.put(serviceName, attrs.getValue(i));
						versionChangeType.put(version, tempChangeTypeList);
					} else {
						HashMap<String, String> tempChangeTypeList = new HashMap<String, String>();
						tempChangeTypeList.put(serviceName, attrs.getValue(i));
						versionChangeType.put(version, tempChangeTypeList);
					}
				}

				if (i == 3) {
					if (changeVersionAttr.containsKey(version)) {
						HashMap<String, String> tempChangeVersionList = changeVersionAttr
								.get(version);
						tempChangeVersionList
								.put(serviceName, attrs.getValue(i));
						changeVersionAttr
								.put(version, tempChangeVersionList);
					} else {
						HashMap<String, String> tempChangeVersionList = new HashMap<String, String>();
						tempChangeVersionList
								.put(serviceName, attrs.getValue(i));
						changeVersionAttr
								.put(version, tempChangeVersionList);
					}
				}

				if (i == 7) {
					if (versionServiceType.containsKey(version)) {
						HashMap<String, String> tempServiceTypeList = versionServiceType
								.get(version);
						tempServiceTypeList.put(serviceName, attrs.getValue(i));
						versionServiceType.put(version, tempServiceTypeList);
					} else {
						HashMap<String, String> tempServiceTypeList = new HashMap<String, String>();
						tempServiceTypeList.put(serviceName, attrs.getValue(i));
						versionServiceType.put(version, tempServiceTypeList);
					}
					// The comparison ignores case. The Java API type goes to the Java list, and
					// every other service type, including an empty one, goes to the flow list.
					// Both lists record the name at position 6.
					if (!attrs.getValue(i)
							.equalsIgnoreCase("SoftwareAGJavaAPI")) {
						if (versionDeprecatedFlowServiceList
								.containsKey(version)) {
							List<String> tempDeprecatedFlowServiceList = versionDeprecatedFlowServiceList
									.get(version);
							tempDeprecatedFlowServiceList.add(attrs.getValue(6));
							versionDeprecatedFlowServiceList.put(version,
									tempDeprecatedFlowServiceList);
						} else {
							List<String> tempDeprecatedFlowServiceList = new ArrayList<String>();
							tempDeprecatedFlowServiceList.add(attrs.getValue(6));
							versionDeprecatedFlowServiceList.put(version,
									tempDeprecatedFlowServiceList);
						}
					} else {
						if (versionDeprecatedJavaServiceList
								.containsKey(version)) {
							List<String> tempDeprecatedJavaServiceList = versionDeprecatedJavaServiceList
									.get(version);
							tempDeprecatedJavaServiceList.add(attrs.getValue(6));
							versionDeprecatedJavaServiceList.put(version,
									tempDeprecatedJavaServiceList);
						} else {
							List<String> tempDeprecatedJavaServiceList = new ArrayList<String>();
							tempDeprecatedJavaServiceList.add(attrs.getValue(6));
							versionDeprecatedJavaServiceList.put(version,
									tempDeprecatedJavaServiceList);
						}
					}
				}
				if (i == 5) {
					if (versionReplacementSvc.containsKey(version)) {
						HashMap<String, String> tempReplacementSvcList = versionReplacementSvc
								.get(version);
						tempReplacementSvcList
								.put(serviceName, attrs.getValue(i));
						versionReplacementSvc.put(version,
								tempReplacementSvcList);
					} else {
						HashMap<String, String> tempReplacementSvcList = new HashMap<String, String>();
						tempReplacementSvcList
								.put(serviceName, attrs.getValue(i));
						versionReplacementSvc.put(version,
								tempReplacementSvcList);
					}
				}
				if (i == 4) {
					if (versionReplacementAttrib.containsKey(version)) {
						HashMap<String, String> tempReplacementAttribList = versionReplacementAttrib
								.get(version);
						tempReplacementAttribList.put(serviceName,
								attrs.getValue(i));
						versionReplacementAttrib.put(version,
								tempReplacementAttribList);
					} else {
						HashMap<String, String> tempReplacementAttribList = new HashMap<String, String>();
						tempReplacementAttribList.put(serviceName,
								attrs.getValue(i));
						versionReplacementAttrib.put(version,
								tempReplacementAttribList);
					}
				}
				if (i == 1) {
					if (versionChangeDesc.containsKey(version)) {
						HashMap<String, String> tempChangeDescList = versionChangeDesc
								.get(version);
						tempChangeDescList
								.put(serviceName, attrs.getValue(i));
						versionChangeDesc.put(version, tempChangeDescList);
					} else {
						HashMap<String, String> tempChangeDescList = new HashMap<String, String>();
						tempChangeDescList
								.put(serviceName, attrs.getValue(i));
						versionChangeDesc.put(version, tempChangeDescList);
					}
				}
				if (i == 0) {
					if (actionRequiredAttr.containsKey(version)) {
						HashMap<String, String> tempActionRequiredList = actionRequiredAttr
								.get(version);
						tempActionRequiredList.put(serviceName,
								attrs.getValue(i));
						actionRequiredAttr
								.put(version, tempActionRequiredList);
					} else {
						HashMap<String, String> tempActionRequiredList = new HashMap<String, String>();
						tempActionRequiredList.put(serviceName,
								attrs.getValue(i));
						actionRequiredAttr
								.put(version, tempActionRequiredList);
					}
				}
			}
		}
	}

	@Override
	public void endElement(String name, String localName, String qName)
			throws SAXException {
	}

	@Override
	public void characters(char[] buf, int offset, int len) throws SAXException {
	}

	private void showData(String s) throws SAXException {
		try {
			out.write(s);
			out.flush();
		} catch (IOException e) {
			System.out.println(e.getMessage() + "deprecatedList");
			throw new SAXException("I/O error", e);
		}
	}

	private static Writer out; // output stream

	private void newLine() throws SAXException {
		String lineEnd = System.getProperty("line.separator");
		try {
			out.write(lineEnd);
		} catch (IOException e) {
			System.out.println(e.getMessage() + "deprecatedList");
			throw new SAXException("I/O error", e);
		}
	} // end newLine()

	/**
	 * @return Map with key as deprecated service and value as change type
	 */
	public HashMap getHashChangeType() {
		// This and the getters below return null rather than an empty map, so callers must check
		// for null before use.
		if (changeType.size() == 0)
			return null;
		else
			return changeType;
	}

	public HashMap getHashServiceType() {		
			if (serviceType.size() == 0)
				return null;
			else 
				return serviceType;		
	}

	/** Returns Replacement Service from the Xml */
	public HashMap getHashReplacementSvc() {
		if (ReplacementSvc.size() == 0)
			return null;
		else
			return ReplacementSvc;
	}

	/** Returns the Replacement Attribute from the Xml */
	public HashMap getHashReplacementAttrib() {
		if (ReplacementAttrib.size() == 0)
			return null;
		else
			return ReplacementAttrib;
	}

	/** Returns the change version of the service from the Xml */
	public HashMap getChangeVersions() {
		if (ChangeVersion.size() == 0)
			return null;
		else
			return ChangeVersion;
	}

	/** Returns the Action Required for the service from the Xml */
	public HashMap getActionRequired() {
		if (ActionRequired.size() == 0)
			return null;
		else
			return ActionRequired;
	}

	/** Returns the Change Description from the Xml */
	public HashMap getHashChangeDesc() {
		if (ChangeDesc.size() == 0)
			return null;
		else
			return ChangeDesc;
	}

}
