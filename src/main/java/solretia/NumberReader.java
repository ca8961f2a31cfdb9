package solretia;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

/**
 * Reads a {@code Number} from a reader.
 */
public interface NumberReader {

  public Number read(JsonReader in) throws IOException;
}
