/*
 * Classifies the running OS from the lowercased os.name property, which is treated as empty when
 * unset.
 */
package unnamed;

import java.io.File;

public class Platform {
    public static boolean isLinux() {
        return osName().startsWith("linux");
    }

    public static boolean isWindows() {
        return osName().startsWith("windows");
    }

    public static boolean isMac() {
        return osName().startsWith("mac");
    }

    public static boolean isUnix() {
        // True for any name that does not start with windows, including an empty name.
        return !isWindows();
    }

    public static boolean isFlatpak() {
        // Also requires the marker file at the filesystem root to exist.
        return isLinux() && new File("/.flatpak-info").exists();
    }

    private static String osName() {
        return System.getProperty("os.name", "").toLowerCase();
    }
}
