/*
 * Reads and writes Number values through Gson streams, with null passing through in both
 * directions.
 */
package solretia;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NumberTypeAdapter extends fDt<Number> {
  @Override
  public Number b(JsonReader in) throws IOException {
      // When the peeked token equals fID.f, it is consumed as a null and null is returned.
      if (in.peekToken() == fID.f) {
          in.skipNull();
          return null;
      }
      return in.readNumber();
  }

  @Override
  public void a(JsonWriter out, Number value) throws IOException {
      if (value == null) {
          out.writeNull();
          return;
      }
      out.writeValue(value.toString());
  }
}
