/*
 * Checks that compareList keeps only the listed invokes.
 */
package renriVia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class flowParserTest {

	@Test
	public void keepsTheListedInvokesInOrderWithRepeats() {
		// Of the four invokes, pub.flow:debugLog is not listed and is dropped; the other three
		// stay in order, with pub.db:execSQL twice.
		assertEquals(Arrays.asList("pub.db:execSQL", "pub.web:documentToRecord", "pub.db:execSQL"),
				new flowParser().compareList(Arrays.asList("pub.db:execSQL", "pub.flow:debugLog", "pub.web:documentToRecord", "pub.db:execSQL"),
						Arrays.asList("pub.web:documentToRecord", "pub.db:execSQL")));
	}
}
