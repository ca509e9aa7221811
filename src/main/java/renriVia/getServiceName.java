package renriVia;

/*
 * Gives the name of a service from the path of its file below the package's "ns" folder
 * Ex: "<pkg>/ns/acme/flows/svcA/flow.xml" gives "acme.flows:svcA"
 *     "<pkg>/ns/acme/flows/svcA/node.ndf" gives "acme.flows.svcA.node:ndf"
 */
public class getServiceName {
	public String getSvcName(String path) {
		String osPathSeparator = System.getProperty("file.separator");
		String nsFolder = osPathSeparator + "ns" + osPathSeparator;
		String name = path.substring(path.indexOf(nsFolder) + nsFolder.length());
		if (name.endsWith("flow.xml")) {
			name = name.substring(0, name.lastIndexOf(osPathSeparator));
		}
		name = name.replace(osPathSeparator, ".");
		return name.substring(0, name.lastIndexOf('.')) + ":" + name.substring(name.lastIndexOf('.') + 1);
	}
}
