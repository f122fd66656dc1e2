package crash;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Firebase Crashlytics' filter of session files: accepts the names ending in its suffix. */
public final class FileFilter implements FilenameFilter {
    public final String suffix;

    public FileFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(suffix);
    }
}
