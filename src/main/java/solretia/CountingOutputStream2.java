/*
 * Wraps an output stream, passes each write through and adds the bytes written to a running total
 * returned by getCount.
 */
package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream2
        extends FilterOutputStream {
     /**
      * The total is updated only after the underlying write returns, so a write that throws adds
      * nothing.
      */
     private long count;

     public CountingOutputStream2(OutputStream output) {
          super(output);
     }

     @Override
     public void write(int byteValue) throws IOException {
          out.write(byteValue);
          addCount(1L);
     }

     @Override
     public void write(byte[] bts) throws IOException {
          write(bts, 0, bts.length);
     }

     @Override
     public void write(byte[] bts, int offset, int length) throws IOException {
          out.write(bts, offset, length);
          addCount(length);
     }

     protected void addCount(long increment) {
          // An increment of -1 is skipped; any other value, including 0, is added.
          if (increment != -1) {
               count += increment;
          }
     }

     public long getCount() {
          return count;
     }
}
