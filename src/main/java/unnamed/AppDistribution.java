/*
 * Returns SourceDistribution when this class was loaded from a directory; otherwise, including
 * when there is no code source, a plain AppDistribution.
 */
package unnamed;

import java.io.File;
import java.net.URI;

public class AppDistribution {
    public static AppDistribution getDistribution() {
        final java.security.CodeSource source = AppDistribution.class.getProtectionDomain().getCodeSource();
        if (source != null && new File(URI.create(source.getLocation().toString())).isDirectory())
            return new SourceDistribution();
        return new AppDistribution();
    }
}
