/*
 * Derives a package name from a file path by finding a "config" folder directly followed by
 * "wmprt" and returning the folder just before "config". It returns null when the path has no such
 * pair.
 */
package BPM;

import java.util.StringTokenizer;

public class PackageName {

    public static String getProcessModelPackageName(String filePath) {
        String folders[] = null;

        String fileSeparator = System.getProperty("file.separator");
        // Splits on the platform separator; StringTokenizer skips empty tokens, so a leading or
        // doubled separator adds no entry.
        StringTokenizer tokenizeFolder = new StringTokenizer(filePath, fileSeparator);
        folders = new String[tokenizeFolder.countTokens()];
        int index = 0;
        while (tokenizeFolder.hasMoreElements()) {
            folders[index] = (String) tokenizeFolder.nextElement();
            index++;
        }
        boolean isConfigFolder = false;
        String folderName;
        String packageName = null;
        if (folders != null) {
            for (int i = 0; i < folders.length; i++) {
                folderName = folders[i];
                if (folderName.equalsIgnoreCase("config")) {
                    isConfigFolder = true;
                } else if (isConfigFolder) {
                    if (!folderName.equalsIgnoreCase("wmprt")) {
                        break;
                    } else {
                        if (i - 2 > 0 && folders[i - 2] != null) {
                            packageName = folders[i - 2];
                        }
                    }
                }
            }
        }
        return packageName;
    }
}
