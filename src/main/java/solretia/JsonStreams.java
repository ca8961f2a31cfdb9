package solretia;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Reads and writes {@link JsonElement} trees.
 */
public final class JsonStreams {
  private JsonStreams() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Returns the next value from the JSON stream as a tree of {@link JsonElement}s.
   *
   * @throws JsonParseException if the JSON stream is malformed or a number
   *     cannot be parsed.
   */
  public static JsonElement parse(JsonReader reader) throws JsonParseException {
    boolean fail = true;
    try {
      reader.peek();
      fail = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      /*
       * An empty document yields the null value instead of an error.
       */
      if (fail) {
        return JsonNull.INSTANCE;
      }
      throw new JsonSyntaxException(e);
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  /**
   * Writes the specified JsonElement to JSON.
   *
   * @throws IOException if there was a problem writing to the writer
   */
  public static void write(JsonElement obj, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, obj);
  }

  /**
   * Returns the appendable itself if it is a Writer, otherwise a Writer wrapping it.
   */
  public static Writer asWriter(Appendable appendable) {
    if (appendable instanceof Writer) {
      return (Writer) appendable;
    }
    return new AppendableWriter(appendable);
  }
}
