package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** The Boolean-as-string adapter: a value and a missing value both come back as they were written. */
public class BooleanAdapter2Test {

    private static String write(Boolean value) throws Exception {
        StringWriter out = new StringWriter();
        new BooleanAdapter2().write(new JsonWriter(out), value);
        return out.toString();
    }

    private static Boolean read(String json) throws Exception {
        return new BooleanAdapter2().read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void valueAndNullSurviveARoundTrip() throws Exception {
        assertEquals("\"true\"", write(true));
        assertEquals(Boolean.TRUE, read(write(true)));
        assertNull(read(write(null)));
    }
}
