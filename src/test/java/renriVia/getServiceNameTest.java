/*
 * Checks the service names built from file paths below a package.
 */
package renriVia;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class getServiceNameTest {

	static String path(String... names) {
		// A leading "" makes the joined path start with a separator.
		return String.join(File.separator, names);
	}

	@Test
	public void namesServicesFromTheirPathBelowThePackage() {
		assertEquals("acme.flows:svcA", new getServiceName().getSvcName(path("", "is", "OrderPkg", "ns", "acme", "flows", "svcA", "flow.xml")));
		// Only flow.xml drops the file name, so node.ndf is split at its own last dot into node
		// and ndf.
		assertEquals("acme.flows.svcA.node:ndf", new getServiceName().getSvcName(path("", "is", "OrderPkg", "ns", "acme", "flows", "svcA", "node.ndf")));
		assertEquals("acme.util:doIt", getJavaServiceName.getName(path("", "is", "JavaPkg", "code", "source", "acme", "util.java"), "doIt"));
	}
}
