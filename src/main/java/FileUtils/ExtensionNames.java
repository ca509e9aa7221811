/*
 * Tests whether a file name ends with a given extension. It collects characters backwards from the
 * end up to the last '.', reverses them and compares the result exactly, case included.
 */
package FileUtils;

public class ExtensionNames {
    /**
     * The expected extension is fixed to "xls". "report.xls" collects "slx", reverses it to "xls"
     * and returns true, while "report.XLS" or "book.xlsx" return false.
     */
    public boolean extensionName(String str) {
        boolean flag = false;
        int len = str.length();
        String format = "xls";
        String givenFormat = "";
        String resString = "";
        for (len--; len > 0; len--) {
            char ch = str.charAt(len);
            if (ch == '.') {
                break;
            } else {
                resString += ch;
            }
        }
        len = resString.length();
        for (len--; len >= 0; len--) {
            givenFormat += resString.charAt(len);
        }
        if (givenFormat.equals(format)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Same scan as the one-argument form, with the expected extension passed in without its dot.
     */
    public boolean extensionName(String str, String format) {
        boolean flag = false;
        int len = str.length();
        String givenFormat = "";
        String resString = "";
        for (len--; len > 0; len--) {
            char ch = str.charAt(len);
            if (ch == '.') {
                break;
            } else {
                resString += ch;
            }
        }
        len = resString.length();
        for (len--; len >= 0; len--) {
            givenFormat += resString.charAt(len);
        }
        if (givenFormat.equals(format)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

}
