/*
 * Byte output stream exposing its internal buffer so callers can overwrite it with zeros.
 */
package solretia;

import java.io.ByteArrayOutputStream;

public class SecureByteStream extends ByteArrayOutputStream {
   SecureByteStream() {
   }

   void clearBuffer() {
      java.util.Arrays.fill(this.getBuffer(), (byte)0);
   }

   byte[] getBuffer() {
      return this.buf;
   }
}
