/*
 * Allocates the fixed-size arrays one processing step works on, sized from a Config4, with no
 * pending data and position zero at the start.
 */
package solretia;

public class ByteBuffers {
   byte[] inputBuffer;
   byte[] workBuffer;
   byte[] keyBuffer;
   byte[] ivBuffer;
   byte[] pending = null;
   int position = 0;

   public ByteBuffers(Config4 params) {
      this.inputBuffer = new byte[params.inputLength];
      this.workBuffer = new byte[params.workLength];
      // The key and IV buffers are both sized by blockLength.
      this.keyBuffer = new byte[params.blockLength];
      this.ivBuffer = new byte[params.blockLength];
   }
}
