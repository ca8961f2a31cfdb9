package solretia;

import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter2<Number> {


    @Override
    public Number read(JsonReader2 in) throws IOException {
        // A JSON null is consumed before returning null, so the reader moves past it.
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }

        try {
            return in.nextNumber();
        } catch (NumberFormatException e) {
            // Malformed numbers surface as the parse exception rather than NumberFormatException.
            throw new JsonParseException2(e);
        }
    }

    @Override
    public void write(JsonWriter2 out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.value(value.intValue());
    }
}
