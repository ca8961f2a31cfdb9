package solretia;

import java.io.IOException;

public class NumberTypeAdapter extends fDt<Number> {
  @Override
  public Number b(JsonReader3 in) throws IOException {
      if (in.peekToken() == fID.f) {
          in.skipNull();
          return null;
      }
      return in.readNumber();
  }

  @Override
  public void a(JsonWriter3 out, Number value) throws IOException {
      if (value == null) {
          out.writeNull();
          return;
      }
      out.writeValue(value.toString());
  }
}
