package renriVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class deprecatedListTest {

	@Test
	public void takesTheEntriesAboveTheSourceAndUpToTheTargetVersion() {
		deprecatedList dl = new deprecatedList();
		dl.parsingDeprecatedXMLList("src/test/resources/versions/DeER.xml", "9.5", "10.5");

		// entries at the source version and above the target version are left out
		List flowServices = deprecatedList.getDeprecatedFlowServiceList();
		assertTrue(flowServices.containsAll(Arrays.asList("pub.web:documentToRecord", "pub.db:execSQL", "pub.web:recordToDocument")));
		assertFalse(flowServices.contains("pub.list:atSource") || flowServices.contains("pub.client:soapClient"));
		// kinds that the newest version, 10.3, does not list still come from the older versions
		assertEquals(Arrays.asList("com.wm.util.Values.getValue"), deprecatedList.getDeprecatedJavaServiceList());
		// Only the 10.3 process entry falls in the range.
		assertEquals(1, deprecatedList.getdeprecatedProcessInfo().size());
		assertEquals("10.3", deprecatedList.getdeprecatedProcessInfo().get(0).getChangeVersion());
		// the newest version is chosen by number, so the 10.3 entry wins over the 9.7 one
		assertEquals("Removed", dl.getHashChangeType().get("pub.db:execSQL"));
		assertEquals("10.3", dl.getChangeVersions().get("pub.db:execSQL"));
		// older versions are visited from the numerically largest down, so the 10.1 entry wins over the 9.7 one
		assertEquals("Removed", dl.getHashChangeType().get("pub.web:documentToRecord"));
		assertEquals("10.1", dl.getChangeVersions().get("pub.web:documentToRecord"));

		// parsing again gives the same entries, not each one twice
		dl.parsingDeprecatedXMLList("src/test/resources/versions/DeER.xml", "9.5", "10.5");
		assertEquals(Arrays.asList("com.wm.util.Values.getValue"), deprecatedList.getDeprecatedJavaServiceList());
		assertEquals(1, deprecatedList.getdeprecatedProcessInfo().size());
	}

	@Test
	public void leavesTheVersionTablesAsTheyWere() {
		HashMap<String, List<String>> table = new HashMap<String, List<String>>();
		table.put("10.3", new ArrayList<String>(Arrays.asList("pub.db:execSQL")));
		table.put("9.7", new ArrayList<String>(Arrays.asList("pub.web:documentToRecord")));
		// As text this sorts 10.3 before 9.7, which is also the numeric order here.
		Set<String> versions = new TreeSet<String>(table.keySet());

		// With 9.5 to 10.5 both versions are in range, and the 10.3 entry comes first.
		assertEquals(Arrays.asList("pub.db:execSQL", "pub.web:documentToRecord"),
				deprecatedList.getDeprecatedListForElements(versions, null, table, 10.3f, 9.5f, 10.5f));
		// Had the first call added to the 10.3 list, this would return more than its one entry.
		assertEquals(Arrays.asList("pub.db:execSQL"),
				deprecatedList.getDeprecatedListForElements(new TreeSet<String>(Arrays.asList("10.3")), null, table, 10.3f, 9.7f, 10.5f));
	}
}
