package solretia;

import java.io.IOException;

/** An object that can give its encoded form as bytes. */
public interface Exportable {

    byte[] encode() throws IOException;
}
