/*
 * Checks which listed Java API calls readFile finds in each service of a Java file, keyed by
 * service name.
 */
package belviLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class javaseriveTest {

	@Test
	public void findsQualifiedCallsAndVariableCallsOnlyWhereTheClassIsImported() throws Exception {
		HashMap<String, ArrayList<String>> used = javaserive.readFile("src/test/resources/java/code/source/acme/calls.java",
				Arrays.asList("com.wm.util.Values.getValue"));

		// A call by its full class name counts; the values.getValue call in notImported does not,
		// because that file imports only com.wm.data.*.
		assertEquals(Arrays.asList("com.wm.util.Values.getValue"), used.get("acme.calls:qualified"));
		assertTrue(used.get("acme.calls:notImported") == null || used.get("acme.calls:notImported").isEmpty());
	}

	@Test
	public void keepsScanningPastUsesBeforeTheFirstServiceAndDeclarationsWithoutInitializer() throws Exception {
		HashMap<String, ArrayList<String>> used = javaserive.readFile("src/test/resources/java/code/source/acme/shared.java",
				Arrays.asList("com.wm.util.Values.getValue"));

		// store must map to an empty list and not null, since isEmpty is called on it; it creates
		// Values but calls only put.
		assertTrue(used.get("acme.shared:store").isEmpty());
		assertEquals(Arrays.asList("com.wm.util.Values.getValue"), used.get("acme.shared:declared"));
		assertEquals(Arrays.asList("com.wm.util.Values.getValue"), used.get("acme.shared:qualified"));
	}
}
