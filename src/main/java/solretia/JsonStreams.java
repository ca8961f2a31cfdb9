package solretia;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Reads and writes {@link JsonValue} trees.
 */
public final class JsonStreams {
  private JsonStreams() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Returns the next value from the JSON stream as a tree of {@link JsonValue}s.
   *
   * @throws JsonException if the JSON stream is malformed or a number
   *     cannot be parsed.
   */
  public static JsonValue parse(JsonReader2 reader) throws JsonException {
    boolean fail = true;
    try {
      reader.peek();
      fail = false;
      return JsonAdapters.ELEMENT.read(reader);
    } catch (EOFException e) {
      /*
       * An empty document yields the null value instead of an error.
       */
      if (fail) {
        return JsonNullValue.INSTANCE;
      }
      throw new JsonParseException2(e);
    } catch (MalformedJsonError e) {
      throw new JsonParseException2(e);
    } catch (IOException e) {
      throw new JsonIoException(e);
    } catch (NumberFormatException e) {
      throw new JsonParseException2(e);
    }
  }

  /**
   * Writes the specified JsonValue to JSON.
   *
   * @throws IOException if there was a problem writing to the writer
   */
  public static void write(JsonValue obj, JsonWriter writer) throws IOException {
    JsonAdapters.ELEMENT.write(writer, obj);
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
