/*
 * Entry point that only assigns a file path to a local variable and then returns.
 */
package FileUtils;

public class test {
    public static void main(String[] args) {
        String filePath = "C:\\Users\\user01\\Mig\\JavaService\\src\\package3\\pack3.java";

    }
}
