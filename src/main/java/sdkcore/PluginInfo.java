/*
 * Holds one plugin's version text, which is null until assigned.
 */
package sdkcore;

public class PluginInfo {
    public String version;
}
