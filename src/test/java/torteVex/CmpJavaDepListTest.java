/*
 * Checks which listed entries a Java file imports, and that wordFinder returns a one-word line
 * whole.
 */
package torteVex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CmpJavaDepListTest {

	@Test
	public void listsTheEntriesThatTheJavaFileImports() {
		// The file also imports com.wm.data.* and com.wm.app.b2b.server.Service, and neither is
		// expected.
		assertEquals(Arrays.asList("com.wm.util.Values", "com.wm.app.b2b.server.ServiceException"),
				new CmpJavaDepList().checkForDericatedService_JAVA("src/test/resources/CmpJavaDepList/DeER.xml",
						"src/test/resources/packages/JavaPkg/code/source/acme/util.java"));
		// a line of one word is that whole word
		assertEquals("import", new SearchPublic().wordFinder("import"));
	}
}
