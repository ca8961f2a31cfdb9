package solretia;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter2<Number> {
    @Override public Number read(JsonReader2 in) throws IOException {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
          try {
            int intValue = in.nextInt();
            // Accepts -32768 through 65535, so unsigned 16-bit values also pass. For example,
            // 65535 is returned as (short) -1.
            if (intValue > 65535 || intValue < Short.MIN_VALUE) {
                throw new JsonParseException2("Lossy conversion from " + intValue + " to short; " + "at path " + in.getPath());
            }
            return (short) intValue;
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rethrown as JsonParseException2.
            throw new JsonParseException2(e);
        }
    }
    @Override public void write(agU out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // shortValue narrows the value, so 70000 is written as 4464.
            out.value(value.shortValue());
        }
    }
}
