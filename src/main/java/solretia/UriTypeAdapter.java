package solretia;

import com.google.gson.JsonIOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter<URI> {
   @Override
   public URI read(JsonReader input) throws IOException {
      // A JSON null token is consumed and read as a Java null.
      if (input.peek() == JsonToken.NULL) {
         input.nextNull();
         return null;
      } else {
         try {
            String nextString = input.nextString();
            char[] markerChars = new char[4];
            markerChars[1] = (char) (0xfffff147 ^ 0xfffff132);
            markerChars[2] = (char) (markerChars[1] ^ 0x19);
            markerChars[0] = (char) (markerChars[2] ^ 2);
            markerChars[3] = (char) (markerChars[2] ^ 0);
            // A fixed 4-char marker also reads as null, and write never produces it. Other strings
            // are parsed as URIs, and a syntax error is rethrown as JsonIOException.
            return nextString.equals(new String(markerChars).intern()) ? null : new URI(nextString);
         } catch (URISyntaxException e) {
            throw new JsonIOException(e);
         }
      }
   }

   @Override
   public void write(JsonWriter out, URI value) throws IOException {
      // Writes the ASCII form and passes null for a null URI.
      out.value(value == null ? null : value.toASCIIString());
   }
}
