package renriVia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class reads the names of all the services of the Deprecated.xml file, whatever their version
 */
public class retrieveDepricatedService extends DefaultHandler {

	/** Service names read from the Xml */
	List<String> deprecatedServiceList = new ArrayList<String>();

	/** Returns the ServiceName of every element of the Xml */
	public List parsingDeprecatedXMLList(String deprecatedFile) {
		deprecatedServiceList = new ArrayList<String>();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(deprecatedFile), this);
		} catch (Exception e) {
			System.out.println(e.getMessage() + "retrieveDepricatedService");
			e.printStackTrace();
		}
		return deprecatedServiceList;
	}

	@Override
	public void startElement(String name, String localName, String qName, Attributes attrs) {
		if (attrs.getValue("ServiceName") != null) {
			deprecatedServiceList.add(attrs.getValue("ServiceName"));
		}
	}
}
