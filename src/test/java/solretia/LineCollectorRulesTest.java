package solretia;

import static org.junit.Assert.assertEquals;

import com.google.common.io.CharStreams;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The line collector gathers what Guava's line reader splits, in order, empty lines included. */
@RunWith(RobolectricTestRunner.class)
public class LineCollectorRulesTest {

    @Test
    public void collectorKeepsEveryLineInOrder() throws IOException {
        assertEquals(Arrays.asList("first", "", "third"),
                CharStreams.readLines(new StringReader("first\r\n\nthird"), new StringCollector()));
    }
}
