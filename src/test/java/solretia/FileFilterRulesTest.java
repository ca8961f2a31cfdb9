package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.junit.Test;

/**
 * The file filters joined to commons-io: the composite needs every filter (none means refuse), the
 * chain needs one, the inverted filter turns its child's answer round and the writable filter asks
 * the file itself.
 */
public class FileFilterRulesTest {

    private static final File DIR = new File("dir");
    private static final File A = new File(DIR, "a.txt");
    private static final File B = new File(DIR, "b.txt");

    /** Accepts the files of that name; the directory-and-name form answers through it. */
    private static IOFileFilter named(String name) {
        return new AbstractFileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().equals(name);
            }
        };
    }

    private static IOFileFilter constant(boolean answer) {
        return new AbstractFileFilter() {
            @Override
            public boolean accept(File file) {
                return answer;
            }
        };
    }

    @Test
    public void compositeAcceptsOnlyWhatEveryFilterAccepts() {
        IOFileFilter onlyA = named("a.txt");
        CompositeFileFilter both = new CompositeFileFilter(onlyA, constant(true));
        assertTrue(both.accept(A));
        assertFalse(both.accept(B));
        assertTrue(both.accept(DIR, "a.txt"));
        assertFalse(both.accept(DIR, "b.txt"));

        assertFalse(new CompositeFileFilter().accept(A));
        assertFalse(new CompositeFileFilter().accept(DIR, "a.txt"));
    }

    @Test
    public void chainAcceptsWhatAnyFilterAccepts() {
        FileFilterChain chain = new FileFilterChain(named("a.txt"), constant(false));
        assertTrue(chain.accept(A));
        assertFalse(chain.accept(B));
        assertTrue(chain.accept(DIR, "a.txt"));

        assertFalse(new FileFilterChain().accept(A));
    }

    @Test
    public void invertedFilterTurnsItsChildRound() {
        InvertedFileFilter notA = new InvertedFileFilter(named("a.txt"));
        assertFalse(notA.accept(A));
        assertTrue(notA.accept(B));
        assertFalse(notA.accept(DIR, "a.txt"));
        assertTrue(notA.accept(DIR, "b.txt"));
    }

    @Test
    public void everyFilterRefusesAMissingChild() {
        for (Runnable build : new Runnable[] {
                () -> new CompositeFileFilter(constant(true), null),
                () -> new FileFilterChain(null, constant(true)),
                () -> new InvertedFileFilter(null)}) {
            try {
                build.run();
                fail();
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }

    @Test
    public void notWritableAnswersTheOppositeOfWritable() throws Exception {
        File temp = File.createTempFile("writable", ".tmp");
        try {
            assertTrue(WritableFileFilter.WRITABLE.accept(temp));
            assertFalse(WritableFileFilter.NOT_WRITABLE.accept(temp));
        } finally {
            temp.delete();
        }
    }
}
