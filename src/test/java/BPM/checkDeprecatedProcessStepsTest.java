/*
 * Tests two things: that process-model steps are found from their step ids and grouped under the
 * model id, and that a model file's package is taken from its path.
 */
package BPM;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class checkDeprecatedProcessStepsTest {

    /**
     * Wraps one named value in a step-definition element, so each call adds one step to the model
     * text.
     */
    static String step(String name, String value) {
        return "<idatacodable javaclass='com.wm.app.prt.model.PRTStepDef'><value name='" + name + "'>" + value + "</value></idatacodable>";
    }

    @Test
    public void findsSubProcessAndReferencedProcessSteps() throws Exception {
        // "S1:Validate_Start" should give Validate, and "S2:Ship_START" with "S3:Ship_END" should
        // give Ship once; "PRESUB_Billing", as a source step, should give Billing as a referenced
        // process, while "S4" should give nothing.
        String model = "<IDataXMLCoder><record><value name='modelId'>Orders/OrderProcess</value>"
                + step("stepId", "S1:Validate_Start") + step("stepId", "S2:Ship_START") + step("stepId", "S3:Ship_END")
                + step("sourceStepId", "PRESUB_Billing") + step("stepId", "S4") + "</record></IDataXMLCoder>";
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(model.getBytes("UTF-8")));

        Map<String, String> steps = new HashMap<String, String>();
        steps.put("Validate", "webMethodsSubProcess");
        steps.put("Ship", "webMethodsSubProcess");
        steps.put("Billing", "webMethodsReferencedProcess");
        // The whole map is compared, so an extra entry for S4 would fail the test.
        assertEquals(steps, checkDeprecatedProcessSteps.checkForDeprecatedSteps(document).get("Orders/OrderProcess"));
    }

    @Test
    public void namesThePackageAboveConfigWmprt() {
        String s = File.separator;
        // Only a path through config then wmprt names a package; the same path through
        // config/other gives null.
        assertEquals("ProcPkg", PackageName.getProcessModelPackageName(s + "is" + s + "ProcPkg" + s + "config" + s + "wmprt" + s + "m.IS.xml"));
        assertEquals(null, PackageName.getProcessModelPackageName(s + "is" + s + "ProcPkg" + s + "config" + s + "other" + s + "m.xml"));
    }
}
