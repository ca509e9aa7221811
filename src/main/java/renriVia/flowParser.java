package renriVia;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import FileUtils.checkFlowService;

public class flowParser {

	/*
	 * Returns the deprecated flow service that each line of the flow.xml or node.ndf refers to,
	 * once for each such line
	 */
	public List parsingFlow(String path, List deprecatedList, List deprecatedFlowService) {
		List invokedServices = new ArrayList();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path));
			String line;
			while ((line = reader.readLine()) != null) {
				String service = checkFlowService.checkUserFlowService(line);
				if (!service.equals("NA")) {
					invokedServices.add(service);
				}
			}
			reader.close();
		} catch (IOException e) {
			System.out.println(e.getMessage() + "flowParser");
			e.printStackTrace();
		}
		return invokedServices;
	}

	/*
	 * Returns, in order and with repeats, the invoked services that the deprecated list holds
	 */
	public List compareList(List invokedServices, List deprecatedList) {
		List result = new ArrayList();
		for (Object service : invokedServices) {
			if (deprecatedList.contains(service)) {
				result.add(service);
			}
		}
		return result;
	}
}
