/*
 * Gson adapter that reads and writes numbers as JSON doubles and passes JSON null through as Java
 * null in both directions.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Number> {

  final Gson numberChecker;

  DoubleTypeAdapter(Gson numberChecker) {
    this.numberChecker = numberChecker;
  }

  @Override public Double read(JsonReader in) throws IOException {
    // A null token has to be consumed with nextNull, or the reader would stay on it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // A JSON integer such as 3 comes back as the Double 3.0.
    return in.nextDouble();
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    double doubleValue = value.doubleValue();
    // Checks the value with Gson before writing it; NaN and infinities are rejected.
    Gson.checkValidFloatingPoint(doubleValue);
    out.value(doubleValue);
  }
}
