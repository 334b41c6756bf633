/*
 * Process-wide mutable debug flag that stays false until some code sets it.
 */
package debug;

public class DebugSwitch {
    public static boolean enabled = false;
}
