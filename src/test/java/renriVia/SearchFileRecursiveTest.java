/*
 * Checks that searching the same folder twice gives the same files.
 */
package renriVia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SearchFileRecursiveTest {

	@Test
	public void aSecondSearchGivesOnlyItsOwnFiles() {
		String packages = new File("src/test/resources/packages").getAbsolutePath();
		// Copying keeps the first result as it was, so a second search that added to the same list
		// would differ from it.
		List first = new ArrayList(SearchFileRecursive.SearchFile(packages));

		assertEquals(first, SearchFileRecursive.SearchFile(packages));
	}
}
