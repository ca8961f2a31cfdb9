package solretia;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter2<Number> {

  final Gson2 numberChecker;

  DoubleTypeAdapter(Gson2 numberChecker) {
    this.numberChecker = numberChecker;
  }

  @Override public Double read(JsonReader2 in) throws IOException {
    // A JSON null is consumed and read as null rather than as a number.
    if (in.peek() == JsonToken2.NULL) {
      in.nextNull();
      return null;
    }
    return in.nextDouble();
  }

  @Override public void write(JsonWriter2 out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    double doubleValue = value.doubleValue();
    // Validated after conversion, so any Number subtype is checked as the double that is written.
    Gson2.checkValidFloatingPoint(doubleValue);
    out.value(doubleValue);
  }
}
