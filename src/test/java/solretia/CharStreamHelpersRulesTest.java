package solretia;

import static org.junit.Assert.assertEquals;

import com.google.common.io.LineProcessor;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Char stream helpers: copying through the shared buffer, line splitting, early stop of a line processor. */
public class CharStreamHelpersRulesTest {

    @Test
    public void copyFromAPlainReadableCarriesEveryCharOnceAcrossBufferRefills() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5000; i++) {
            text.append((char) ('a' + i % 26));
        }
        StringBuilder out = new StringBuilder();

        long n = CharStreamUtils.copy(CharBuffer.wrap(text.toString()), out);

        assertEquals(5000, n);
        assertEquals(text.toString(), out.toString());
    }

    @Test
    public void processingStopsWhenTheProcessorSaysSo() throws Exception {
        final List<String> seen = new ArrayList<>();
        String result = CharStreamUtils.processLines(new StringReader("one\nstop\nthree"), new LineProcessor<String>() {
            @Override public boolean processLine(String line) { seen.add(line); return !line.equals("stop"); }
            @Override public String getResult() { return String.join(",", seen); }
        });
        assertEquals("one,stop", result);
    }
}
