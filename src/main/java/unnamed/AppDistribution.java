package unnamed;

import java.io.File;

public class AppDistribution {
    public static AppDistribution getDistribution() {
        final java.security.CodeSource source = AppDistribution.class.getProtectionDomain().getCodeSource();
        if (source != null && new File(source.getLocation().getPath()).isDirectory())
            return new SourceDistribution();
        return new AppDistribution();
    }
}
