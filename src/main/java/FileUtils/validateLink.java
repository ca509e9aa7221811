package FileUtils;

import java.io.File;

/*
 * Checks that a file lies inside a package folder, i.e. that the
 * manifest.v3 of the package above its "ns" or "code" folder exists
 */

public class validateLink {
    public static boolean validateURL(String filename) {
        String osPathSeparator = System.getProperty("file.separator");
        String subString;
        File file;
        boolean result = false;
        // "ns" is tested before "code", and only its first occurrence is used, e.g.
        // "P\ns\a\node.ndf" checks "P\manifest.v3". Paths with neither folder give false.
        if (filename.contains(osPathSeparator + "ns" + osPathSeparator)) {
            subString = filename.substring(0, filename.indexOf(osPathSeparator + "ns" + osPathSeparator)) + osPathSeparator + "manifest.v3";
            file = new File(subString);
            if (file.exists()) {
                result = true;
            }
        } else if (filename.contains(osPathSeparator + "code" + osPathSeparator)) {
            subString = filename.substring(0, filename.indexOf(osPathSeparator + "code" + osPathSeparator)) + osPathSeparator + "manifest.v3";
            file = new File(subString);
            if (file.exists()) {
                result = true;
            }
        }
        return result;
    }
}
