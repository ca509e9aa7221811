/*
 * Runs the report on a packages folder that does not exist and expects only the fixed content: 0
 * at column 1 of rows 2 and 3, sixteen rows in Report, and one row in each package sheet.
 */
import static org.junit.Assert.assertEquals;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeERMissingFolderTest {

	@Rule
	public TemporaryFolder workingDir = new TemporaryFolder();

	@Test
	public void aMissingPackagesFolderGivesAReportThatAnalysedNothing() throws Exception {
		Workbook report = DeERTest.runReport(workingDir.getRoot(), workingDir.getRoot().getAbsolutePath() + "/missing");

		Sheet sheet = report.getSheet("Report");
		assertEquals("0", sheet.getCell(1, 2).getContents());
		assertEquals("0", sheet.getCell(1, 3).getContents());
		assertEquals(16, sheet.getRows());
		assertEquals(1, report.getSheet("ImpactedPackages").getRows());
		assertEquals(1, report.getSheet("Non-ImpactedPackages").getRows());
	}
}
