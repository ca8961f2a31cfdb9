package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

    // Breaks the deflated data of the named entry: reading it fails, while the pre-scan, which
    // reads only the central directory, still passes.
    private static void damage(File zip, String name) throws Exception {
        byte[] bytes = Files.readAllBytes(zip.toPath());
        int end = new String(bytes, StandardCharsets.ISO_8859_1).indexOf(name) + name.length();
        bytes[end + (bytes[end - name.length() - 2] & 0xff)] = (byte) 0xff;
        Files.write(zip.toPath(), bytes);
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

    @Test
    public void damagedArchiveGivesNullAndLeavesNoFile() throws Exception {
        File zip = zip("a.txt", "first", "b.txt", "second");
        damage(zip, "b.txt");
        File dest = tmp.newFolder("out");

        assertNull(ZipUtil.unzip(zip.getPath(), dest.getPath(), true));
        assertFalse(new File(dest, "a.txt").exists());
    }

    @Test
    public void failedExtractionKeepsWhatWasThereBefore() throws Exception {
        File zip = zip("keep/", "", "keep/new.txt", "new", "bad.txt", "broken");
        damage(zip, "bad.txt");
        File dest = tmp.newFolder("out");
        File mine = new File(dest, "keep/mine.txt");
        assertTrue(mine.getParentFile().mkdir() && mine.createNewFile());

        ZipUtil.unzip(zip.getPath(), dest.getPath(), true);
        assertTrue(mine.exists());
        assertFalse(new File(dest, "keep/new.txt").exists());

        assertFalse(ZipUtil.unzipToDir(zip.getPath(), dest.getPath(), true));
        assertTrue(mine.exists());
        assertFalse(new File(dest, "keep/new.txt").exists());
    }
}
