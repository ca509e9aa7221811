/*
 * Matches a line of text against a list of deprecated flow service names, loaded once when the
 * class is initialized. It returns the first listed name the line uses, or "NA".
 */
package FileUtils;

import java.util.Iterator;
import java.util.List;

import renriVia.deprecatedList;

public class checkFlowService {
    static List<String> deprecatedFlowService = deprecatedList.getDeprecatedFlowServiceList();

    /*
     * Returns the deprecated flow service the line refers to,
     * or NA if the line uses none of them
     */
    public static String checkUserFlowService(String line) {
        String fullServiceName;
        String tempServiceTemp;
        String tempFolder;
        String result = "NA";
        Iterator<String> iterator = deprecatedFlowService.iterator();
        while (iterator.hasNext()) {
            String depItem = iterator.next();
            if (depItem.indexOf(':') == -1) {
                continue;
            }
            // For an entry "folder.name:svc", this gives ":svc" (colon included) and
            // "folder.name". A line containing both anywhere, even apart, counts as a match.
            // Entries without ':' were already skipped, so both substrings exist.
            tempServiceTemp = depItem.substring(depItem.indexOf(':'), depItem.length());
            tempFolder = depItem.substring(0, depItem.indexOf(':'));
            fullServiceName = depItem;
            if (line.contains(fullServiceName)) {
                result = fullServiceName;
                break;
            } else if (line.contains(tempServiceTemp) && line.contains(tempFolder)) {
                result = fullServiceName;
                break;
            }
        }

        return result;
    }
}
