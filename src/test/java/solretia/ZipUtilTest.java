package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File zip(String... namesAndContents) throws Exception {
        File zip = tmp.newFile("in.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void unzipGivesBackEveryEntryWithItsContent() throws Exception {
        File zip = zip("a.txt", "first", "dir/b.txt", "second");
        File dest = tmp.newFolder("out");

        List<File> files = ZipUtil.unzip(zip.getPath(), dest.getPath(), true);

        assertEquals(2, files.size());
        assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dest, "a.txt").toPath()));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dest, "dir/b.txt").toPath()));
    }

    @Test
    public void entryClimbingOutOfTheTargetIsRefused() throws Exception {
        File zip = zip("ok.txt", "fine", "../evil.txt", "bad");
        File dest = tmp.newFolder("out");

        List<File> files;
        try {
            files = ZipUtil.unzip(zip.getPath(), dest.getPath(), true);
        } catch (ZipArgumentException refused) {
            files = null;
        }

        assertTrue(files == null || files.isEmpty());
        assertFalse(new File(dest.getParentFile(), "evil.txt").exists());
        assertFalse(new File(dest, "ok.txt").exists());
    }
}
