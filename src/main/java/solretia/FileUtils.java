package solretia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers of the crash reporter: read a whole file as text, copy files into a folder.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The whole file decoded with the named charset.
     */
    public static String readFile(final File file, final String encoding) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), Charset.forName(encoding));
    }

    /**
     * Copies each file into the folder under its own name, replacing a file already there; the
     * folder is created when missing.
     */
    public static void copyFiles(final File[] files, final File targetDir) throws IOException {
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            throw new IOException(targetDir.getPath());
        }
        for (File file : files) {
            Files.copy(file.toPath(), new File(targetDir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
