package solretia;

import java.io.IOException;

/**
 * Reads a {@code Number} from a reader.
 */
public interface NumberReader {

  public Number read(JsonReader2 in) throws IOException;
}
