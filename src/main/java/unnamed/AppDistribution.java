package unnamed;

import java.io.File;

/// How the program was installed: a package, or run from a source build's class directory.
public class AppDistribution {
    public static AppDistribution getDistribution() {
        final java.security.CodeSource source = AppDistribution.class.getProtectionDomain().getCodeSource();
        if (source != null && new File(source.getLocation().getPath()).isDirectory())
            return new SourceDistribution();
        return new AppDistribution();
    }
}
