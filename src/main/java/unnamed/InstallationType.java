/*
 * Maps the running installation to a fixed lowercase label that is reported with the application
 * start event.
 */
package unnamed;

enum InstallationType {
    Flatpak("flatpak"),
    Dmg("dmg"),
    Msi("msi"),
    Deb("deb"),
    Source("source"),
    Unknown("unknown");
    
    static InstallationType detect() {
        // The Flatpak and source checks come before the operating-system checks, so a Flatpak or
        // source build on Linux is not reported as Deb.
        if (Platform.isFlatpak())
            return Flatpak;
        if (AppDistribution.getDistribution() instanceof SourceDistribution)
           return Source;
        if (Platform.isLinux())
            return Deb;
        else if (Platform.isWindows())
            return Msi;
        else if (Platform.isMac())
            return Dmg;

       assert Diagnostics.check(false);
       return Unknown;
    }

    InstallationType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    private final String value;
}
