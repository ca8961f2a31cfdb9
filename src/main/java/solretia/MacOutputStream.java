package solretia;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

/**
 * Feeds every written byte into the MAC rather than storing it. Nothing is buffered, so flush and
 * close have no data to push.
 */
public class MacOutputStream extends OutputStream {
  private Mac mac;

  /**
   * Creates an output stream based on the specified MAC object.
   *
   * @param mac the Mac object to use to update the MAC
   */
  MacOutputStream(Mac mac) {
    this.mac = mac;
  }

  /**
   * Updates the MAC using the specified byte.
   *
   * @param b the byte to use to update the MAC
   * @exception IOException if an I/O error occurs
   */
  public void write(int b) throws IOException {
    // Only the low eight bits of b reach the MAC, as the OutputStream contract requires.
    mac.update((byte)b);
  }

  /**
   * Updates the MAC using the specified bytes.
   *
   * @param b the byte array to use to update the MAC
   * @exception IOException if an I/O error occurs
   */
  public void write(byte[] b) throws IOException {
    mac.update(b);
  }

  /**
   * Updates the MAC using the specified byte array.
   *
   * @param b the byte array to use to update the MAC
   * @param off start of the data to update the MAC with
   * @param len the number of bytes to use
   * @exception IOException if an I/O error occurs
   */
  public void write(byte[] b, int off, int len) throws IOException {
    mac.update(b, off, len);
  }
}
