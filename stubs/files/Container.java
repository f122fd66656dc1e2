package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Firebase Crashlytics' report directories: reports, priority reports, native reports. */
public final class Container {
    public final File firstDir;
    public final File secondDir;
    public final File thirdDir;

    public Container(File firstDir, File secondDir, File thirdDir) {
        this.firstDir = firstDir;
        this.secondDir = secondDir;
        this.thirdDir = thirdDir;
    }

    /** The files as a list; a missing directory's listing (null) gives an empty one. */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
