package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** Reading and writing enum constants by serialized name, alternates and toString text. */
public class EnumTypeAdapterRulesTest {

    enum Mode {
        @SerializedName(value = "on", alternate = {"enabled"})
        ACTIVE,
        PASSIVE {
            @Override
            public String toString() {
                return "on";
            }
        }
    }

    private final EnumTypeAdapter<Mode> adapter = new EnumTypeAdapter<>(Mode.class);

    private Mode read(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        return adapter.read(reader);
    }

    private String write(Mode value) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        adapter.write(writer, value);
        writer.flush();
        return out.toString();
    }

    @Test
    public void readsSerializedNameBeforeToStringText() throws IOException {
        // "on" is ACTIVE's serialized name and PASSIVE's toString text: the name wins.
        assertSame(Mode.ACTIVE, read("\"on\""));
        assertSame(Mode.ACTIVE, read("\"enabled\""));
        assertSame(Mode.PASSIVE, read("\"PASSIVE\""));
        // ACTIVE's Java name is only its toString text.
        assertSame(Mode.ACTIVE, read("\"ACTIVE\""));
    }

    @Test
    public void unknownTextAndNullReadAsNull() throws IOException {
        assertNull(read("\"unknown\""));
        assertNull(read("null"));
    }

    @Test
    public void writesSerializedNameNeverToString() throws IOException {
        assertEquals("\"on\"", write(Mode.ACTIVE));
        assertEquals("\"PASSIVE\"", write(Mode.PASSIVE));
        assertEquals("null", write(null));
    }
}
