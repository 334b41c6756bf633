/*
 * Holds a mutable static log tag, "CrashChecker", shared across the process.
 */
package crash;

public class CrashChecker {
    public static String tag = "CrashChecker";
}
