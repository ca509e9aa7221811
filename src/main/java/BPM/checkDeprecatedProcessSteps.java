/*
 * Scans a parsed process-model XML document for step definitions whose ids mark either a start
 * step or a "PRESUB_" source, and reports them per process. checkForDeprecatedSteps selects every
 * step-definition element by XPath and reads all of its value descendants. Matching step names go
 * into one map under one of two kind labels. That map is wrapped in an outer map keyed by the
 * document's modelId. main parses a single file with external entities turned off and passes the
 * document in.
 */
package BPM;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class checkDeprecatedProcessSteps {

    /*
     * Returns the process name mapped to the deprecated step ids found in it
     * and the kind of deprecated step for each id
     */
    public static Map<String, Map<String, String>> checkForDeprecatedSteps(Document document) throws XPathExpressionException {
        // Keyed by step name, so a name seen twice keeps only the kind recorded last.
        Map<String, String> stepIdList = new HashMap<>();
        String processName;
        Map<String, Map<String, String>> processInfo = new HashMap<>();

        // Step definitions of the process model
        XPath xpath = XPathFactory.newInstance().newXPath();
        XPathExpression expr = xpath.compile("//idatacodable[@javaclass='com.wm.app.prt.model.PRTStepDef']");
        NodeList nodeList = (NodeList) expr.evaluate(document, XPathConstants.NODESET);

        XPath modelXPath = XPathFactory.newInstance().newXPath();
        XPathExpression modelIdExpr = modelXPath.compile("//value[@name='modelId']/text()");
        // String evaluation returns the text of the first matching modelId value, or an empty
        // string when there is none. That string becomes the outer map key.
        processName = modelIdExpr.evaluate(document);
        for (int i = 0; i < nodeList.getLength(); i++) {
            Element stepElement = (Element) nodeList.item(i);
            // getElementsByTagName returns every descendant value element in document order,
            // including nested ones, not only direct children.
            NodeList valueNodes = stepElement.getElementsByTagName("value");
            for (int j = 0; j < valueNodes.getLength(); j++) {
                Node valueNode = valueNodes.item(j);
                // Value elements without a name attribute are skipped.
                if (valueNode.getAttributes() != null && valueNode.getAttributes().getNamedItem("name") != null
                        && valueNode.getAttributes().getNamedItem("name").getNodeValue() != null) {
                    // The attribute name is compared ignoring case, so "stepId" and "STEPID" are
                    // treated alike.
                    if (valueNode.getAttributes().getNamedItem("name").getNodeValue().equalsIgnoreCase("stepId")) {
                        String temp = valueNode.getTextContent().trim();

                        if (temp.endsWith("_Start") || temp.endsWith("_End") || temp.endsWith("_START") || temp.endsWith("_END")) {
                            if (temp.endsWith("_Start")) {
                                // Takes the text between the first ':' and the suffix, e.g.
                                // "proc:Approve_Start" gives "Approve". Without a ':', indexOf
                                // gives -1, so the name starts at index 0.
                                String stepIdName = temp.substring(temp.indexOf(':') + 1, temp.lastIndexOf("_Start"));
                                stepIdList.put(stepIdName, "webMethodsSubProcess");
                            } else if (temp.endsWith("_START")) {
                                String stepIdName = temp.substring(temp.indexOf(':') + 1, temp.lastIndexOf("_START"));
                                stepIdList.put(stepIdName, "webMethodsSubProcess");
                            }
                        }
                    } else if (valueNode.getAttributes().getNamedItem("name").getNodeValue().equalsIgnoreCase("sourceStepId")) {
                        if (valueNode.getTextContent().trim().startsWith("PRESUB_")) {
                            // Strip the "PRESUB_" prefix
                            String stepIdName = valueNode.getTextContent().trim().substring(7, valueNode.getTextContent().trim().length());
                            // e.g. a sourceStepId of "PRESUB_Review" is stored as "Review".
                            stepIdList.put(stepIdName, "webMethodsReferencedProcess");
                        }
                    }
                }
            }
        }
        // The outer map holds exactly one entry, even when no step matched.
        processInfo.put(processName, stepIdList);
        return processInfo;
    }

    public static void main(String[] args) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {

        String path = "C:\\SoftwareAG\\IntegrationServer\\packages\\BPM_POC\\config\\wmprt\\BPM_POC.CallActivity_Webmethods.BPM_POC_CallActivity_Webmethods1.IS.xml";
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Turning off external general and parameter entities keeps the parser from loading
        // content referenced outside the file.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        Document document = docBuilder.parse(new File(path));

        checkDeprecatedProcessSteps.checkForDeprecatedSteps(document);

    }
}
