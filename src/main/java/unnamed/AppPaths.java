package unnamed;

import java.io.File;

/// The program's directories. The system property "drarovan.data" points the data directory elsewhere.
public class AppPaths {
    public static AppPaths getInstance() {
        return instance;
    }

    public static AppPaths getDirectories() {
        return instance;
    }

    public File getDataDirectory() {
        final String path = System.getProperty("drarovan.data");
        return path != null ? new File(path) : new File(System.getProperty("user.home"), ".drarovan");
    }

    private static final AppPaths instance = new AppPaths();
}
