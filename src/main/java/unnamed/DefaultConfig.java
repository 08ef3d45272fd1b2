/*
 * Builds one shared DefaultSettings at class load, resolving it only if SettingsPlatformCheck
 * reports availability and otherwise leaving resolved null.
 */
package unnamed;

public final class DefaultConfig {
    public static final DefaultSettings defaultConfig;
    
    static {
        final DefaultSettings defaultSettings = new DefaultSettings(8, false);
        defaultSettings.resolved = SettingsPlatformCheck.isAvailable() ? defaultSettings.resolve() : null;
        defaultConfig = defaultSettings;
    }
}
