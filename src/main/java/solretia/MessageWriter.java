/*
 * Abstract JSON consumer with one shared, volatile instance that is visible across threads.
 */
package solretia;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public abstract class MessageWriter {
    public static volatile MessageWriter instance;

    public abstract void write(JsonReader reader) throws IOException;

}
