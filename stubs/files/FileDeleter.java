package files;

import java.io.File;
import java.util.List;

/** Stand-in for Firebase Crashlytics' file deletion: removes each file, a directory with its contents. */
public final class FileDeleter {
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAll(Container.toList(file.listFiles()));
            }
            file.delete();
        }
    }
}
