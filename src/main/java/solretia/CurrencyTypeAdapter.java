/*
 * Gson adapter that turns a java.util.Currency into its currency code string and back, looking the
 * code up with Currency.getInstance when reading.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapter<Currency> {
  @Override
  public Currency read(JsonReader in) throws IOException {
    String str = in.nextString();
    // An unknown currency code becomes JsonParseException, carrying the bad string and the JSON
    // path.
    try {
      return Currency.getInstance(str);
    } catch (IllegalArgumentException e) {
      throw new JsonParseException("Failed parsing '" + str + "' as Currency; at path " + in.getPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Currency currency) throws IOException {
    // Writes the code, e.g. USD, which read turns back into the same Currency through getInstance.
    out.value(currency.getCurrencyCode());
  }

}
