/*
 * Extracts parts of file paths using the platform separator. It can return the last path segment,
 * that segment without its extension, the folder above a "code" folder, or, for a Java source
 * file, its name plus the method it declares. Each method works on the path string alone, except
 * javaFileName, which also opens and reads the file. No state is kept between calls.
 */
package FileUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TrimNames {
    /*
     * This function trim the path name
     * New path name with the given string result is returned
     * Ex: "C://Users//someuser//report.text" this path name is passed
     *     "report.text" this string is returned from the method
     */
    public String trimNames(String pathName) {
        // Only the first character of the separator is compared. On a '/' system "a/b/report.txt"
        // gives "report.txt", while a path using '\' separators is returned whole.
        String osPathSeparator = System.getProperty("file.separator");
        int strLen = pathName.length();
        String fName = "";
        String fTemp = "";
        // Characters are gathered backwards into fName, so the second loop reverses them back into
        // reading order.
        for (strLen--; strLen >= 0; strLen--) {
            char ch = pathName.charAt(strLen);
            if (ch == osPathSeparator.charAt(0)) {
                break;
            } else {
                fName += ch;
            }
        }
        strLen = fName.length();
        for (strLen--; strLen >= 0; strLen--) {

            fTemp += fName.charAt(strLen);
        }
        return fTemp;
    }

    /*
     * This function returns only file names
     * Ex: This function returns report, when "c://Users/someuser/report.text" is given
     */
    public String getFileNames(String pathName) {
        String osPathSeparator = System.getProperty("file.separator");
        int strLen = pathName.length();
        int i = 0;
        String fName = "";
        String fTemp = "";
        for (strLen--; strLen >= 0; strLen--) {
            char ch = pathName.charAt(strLen);
            if (ch == osPathSeparator.charAt(0)) {
                break;
            } else {
                fName += ch;
            }
        }
        strLen = fName.length();
        for (strLen--; strLen >= 0; strLen--) {
            fTemp += fName.charAt(strLen);
        }
        strLen = fTemp.length();
        String fileNames = "";
        // Stops at the first '.', so "archive.tar.gz" yields "archive", and a name without a dot
        // is returned unchanged.
        for (i = 0; i < strLen; i++) {
            if (fTemp.charAt(i) == '.')
                break;
            else
                fileNames += fTemp.charAt(i);
        }
        return fileNames;
    }

    /*
     * This function determines the package a particular java service is present
     */
    public String packageDetermine(String str) {
        String osPathSeparator = System.getProperty("file.separator");
        ArrayList<String> tokenizedStrings = new ArrayList<String>();
        int position = 0;
        int flag = 0;
        StringTokenizer stringTokenizer = new StringTokenizer(str, osPathSeparator);
        while (stringTokenizer.hasMoreTokens()) {
            String temp = stringTokenizer.nextToken();
            tokenizedStrings.add(temp);
        }
        position = 0;
        for (String t : tokenizedStrings) {
            // Matches the first segment exactly equal to "code", case included.
            // "pkgs/MyPkg/code/source/A.java" gives "MyPkg", and a path with no such segment gives
            // "Undefined".
            if (t.equals("code")) {
                flag = 1;
                break;
            } else {
                position++;
            }
        }
        String packageNames = "";
        if (flag == 1) {
            position--;
            packageNames = tokenizedStrings.get(position);
        } else {
            packageNames = "Undefined";
        }
        return packageNames;
    }

    /*
     * This function returns the java file name and the service it declares,
     * as "FileName:ServiceName"
     */
    public String javaFileName(String str) throws IOException {
        String ServiceName;
        ArrayList<String> tokenizedStrings = new ArrayList<String>();
        int position = 0;
        String osPathSeparator = System.getProperty("file.separator");
        StringTokenizer stringTokenizer = new StringTokenizer(str, osPathSeparator);
        while (stringTokenizer.hasMoreTokens()) {
            String temp = stringTokenizer.nextToken();
            tokenizedStrings.add(temp);
        }
        position = 0;
        // Counts the tokens, so after the decrement position indexes the last segment, the file
        // name.
        for (String t : tokenizedStrings) {
            position++;
        }
        position--;
        String javaNames = "";
        javaNames = tokenizedStrings.get(position);
        String line;
        ServiceName = null;
        try (FileReader fis = new FileReader(str); BufferedReader buff = new BufferedReader(fis)) {
            while ((line = buff.readLine()) != null) {
                // Each line holding "public static final void" overwrites ServiceName, so the last
                // such declaration wins. The name runs from five characters after "void" to the
                // first '('. For example, "public static final void getOrder(IData pipeline)"
                // gives "getOrder".
                if (line.contains("public static final void")) {
                    ServiceName = line.substring(line.indexOf("void") + 5, line.indexOf('('));
                }
            }
        }
        // The name before ".java" is joined to the method name with ':'. When no declaration line
        // was found, ServiceName is still null and the result ends in ":null".
        return javaNames.substring(0, javaNames.indexOf(".java")) + ":" + ServiceName;
    }
}
