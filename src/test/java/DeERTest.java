/*
 * Runs the whole report from version 9.7 to 10.5 against package folders and checks the Excel
 * sheets it writes. runReport stages the shipped list below a given directory, points user.dir
 * there, runs DeER and reads back the single report it expects. rows turns a sheet into strings
 * for comparison. Each test gets its own temporary folder, so reports from other runs are not
 * counted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeERTest {

	@Rule
	public TemporaryFolder workingDir = new TemporaryFolder();

	/** Runs DeER from 9.7 to 10.5 on the folder with the shipped list, in a working directory of its own, and reads the report back */
	static Workbook runReport(File workingDir, String packagesFolder) throws Exception {
		// The list is copied to the same relative path it is read from, below the working
		// directory.
		File list = new File(workingDir, "config/DeprecatedList/DeER/DeER.xml");
		list.getParentFile().mkdirs();
		Files.copy(new File("config/DeprecatedList/DeER/DeER.xml").toPath(), list.toPath());
		System.setProperty("user.dir", workingDir.getAbsolutePath());
		DeER.main(new String[] { "9.7", "10.5", packagesFolder });
		// Exactly one file named DeER_Report_*.xls must appear; a second report in the same folder
		// would fail the assertion.
		File[] reports = workingDir.listFiles((dir, name) -> name.startsWith("DeER_Report_") && name.endsWith(".xls"));
		assertEquals(1, reports.length);
		return Workbook.getWorkbook(reports[0]);
	}

	static List<String> rows(Sheet sheet, int firstRow) {
		List<String> rows = new ArrayList<String>();
		for (int r = firstRow; r < sheet.getRows(); r++) {
			StringBuilder row = new StringBuilder();
			// Each cell is followed by '|', so a row holding the single cell CleanPkg becomes
			// "CleanPkg|".
			for (Cell cell : sheet.getRow(r)) {
				row.append(cell.getContents()).append('|');
			}
			rows.add(row.toString());
		}
		return rows;
	}

	@Test
	public void reportsEachUseOfTheListedElementsByPackage() throws Exception {
		Workbook report = runReport(workingDir.getRoot(), new File("src/test/resources/packages").getAbsolutePath());

		// Row 16 is the first use row, because a run that analyses nothing leaves exactly 16 rows
		// in Report.
		List<String> used = rows(report.getSheet("Report"), 16);
		assertEquals(7, used.size());
		// a package whose name starts with "ns" is named by the folder above its "ns" folder
		assertTrue(used.contains("nsUtil|tools.db:run|pub.db:execSQL|1|Deprecated|10.1|FlowService|NA|NA|Not intended for use, but available|Move the SQL to an adapter service|"));
		assertTrue(used.contains("OrderPkg|orders.flows:submitOrder|pub.web:documentToRecord|2|Replaced|9.8|FlowService|pub.xml:xmlNodeToDocument|NA|Deprecated, with a replacement in the pub.xml folder|Invoke the replacement service|"));
		assertTrue(used.contains("OrderPkg|orders.flows:submitOrder|pub.db:execSQL|1|Deprecated|10.1|FlowService|NA|NA|Not intended for use, but available|Move the SQL to an adapter service|"));
		assertTrue(used.contains("OrderPkg|orders.triggers:onOrder|pub.db:execSQL|1|Deprecated|10.1|FlowService|NA|NA|Not intended for use, but available|Move the SQL to an adapter service|"));
		assertTrue(used.contains("JavaPkg|acme.util:doIt|com.wm.app.b2b.server.Service.doThreadInvoke|1|Changed|10.5|SoftwareAGJavaAPI|NA|NA|Returns a ServiceThread that must be joined|Check the thread handling of the caller|"));
		assertTrue(used.contains("JavaPkg|acme.util:readIt|com.wm.util.Values.getValue|1|Deprecated|10.1|SoftwareAGJavaAPI|com.wm.data.IDataUtil.get|NA|Values is kept for older code only|Use the replacement method|"));
		// Process rows give the model path and step where other rows give package and service, and
		// they use N/A where the others use NA.
		assertTrue(used.contains("ProcPkg/orders/OrderProcess|ValidateOrder|webMethodsSubProcess|1|Replaced|10.3|ProcessStep|Call Activity|N/A|Sub-process steps are replaced by call activities|Model the step as a call activity|"));

		List<String> impacted = rows(report.getSheet("ImpactedPackages"), 1);
		assertEquals(4, impacted.size());
		assertTrue(impacted.containsAll(Arrays.asList("OrderPkg|", "JavaPkg|", "ProcPkg|", "nsUtil|")));
		// CleanPkg is expected to be the only package in the folder with no listed use.
		assertEquals(Arrays.asList("CleanPkg|"), rows(report.getSheet("Non-ImpactedPackages"), 1));
		assertEquals(Arrays.asList("ProcPkg|"), rows(report.getSheet("Process Model Package(s)"), 1));
	}

	@Test
	public void aRunThatFailsDoesNotSayItCompleted() throws Exception {
		File packages = new File(workingDir.getRoot(), "packages");
		File model = new File(packages, "BadPkg/config/wmprt/bad.IS.xml");
		model.getParentFile().mkdirs();
		// Text that is not XML is written as a process model, so the run is expected to print a
		// SAXParseException.
		Files.write(model.toPath(), "not a process model".getBytes("UTF-8"));
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured for the run and restored in finally, even if runReport
		// throws.
		System.setOut(new PrintStream(output, true));
		try {
			runReport(workingDir.getRoot(), packages.getAbsolutePath());
		} finally {
			System.setOut(stdout);
		}

		assertTrue(output.toString().contains("SAXParseException"));
		assertFalse(output.toString().contains("completed successfully"));
	}
}
