package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** One step of a recursive copy: a file replaces whatever the target holds, a directory onto a directory is kept. */
public class RecursiveCopyActionTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final FileTransfer UNUSED = (s, t, r) -> CopyActionResult.CONTINUE;

    @Test
    public void aFileReplacesADirectoryTargetWithItsContent() throws Exception {
        Path src = tmp.newFile("a.txt").toPath();
        Files.write(src, "new".getBytes(StandardCharsets.UTF_8));
        Path dst = tmp.newFolder("target").toPath();
        Files.write(dst.resolve("old.txt"), "old".getBytes(StandardCharsets.UTF_8));

        CopyActionResult r = new CopyRecursivelyAction(false).invoke(UNUSED, src, dst);

        assertEquals(CopyActionResult.CONTINUE, r);
        assertFalse(Files.isDirectory(dst));
        assertEquals("new", new String(Files.readAllBytes(dst), StandardCharsets.UTF_8));
    }

    @Test
    public void aDirectoryOntoAnExistingDirectoryKeepsItsContent() throws Exception {
        Path src = tmp.newFolder("src").toPath();
        Path dst = tmp.newFolder("dst").toPath();
        Files.write(dst.resolve("keep.txt"), "k".getBytes(StandardCharsets.UTF_8));

        new CopyRecursivelyAction(false).invoke(UNUSED, src, dst);

        assertTrue(Files.exists(dst.resolve("keep.txt")));
    }
}
