/*
 * Iterates over a LatestValueSource by reading its value field on demand. hasNext stores the read
 * in pending and returns false when NotificationLite.e accepts it. next reuses that stored read,
 * or reads afresh if hasNext was skipped, and then either throws or returns NotificationLite.g of
 * it. The source value is not consumed, so repeated calls can yield the same value again.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SourceIterator implements Iterator {

   final LatestValueSource source;

   /**
    * Value read by hasNext and held for the next call to next; null means no read is pending.
    */
   private Object pending;

   SourceIterator(LatestValueSource source) {
      this.source = source;
   }

   @Override
   public boolean hasNext() {
      this.pending = this.source.value;
      return !NotificationLite.e(this.pending);
   }

   @Override
   public Object next() {
      try {
         if (this.pending == null) {
            this.pending = this.source.value;
         }

         if (NotificationLite.e(this.pending)) {
            throw new NoSuchElementException();
         }

         // When NotificationLite.b accepts the value, the result of NotificationLite.a goes to
         // ExceptionHelper.wrapOrThrow, and what that returns is thrown.
         if (NotificationLite.b(this.pending)) {
            throw ExceptionHelper.wrapOrThrow(NotificationLite.a(this.pending));
         }

         return NotificationLite.g(this.pending);
      } finally {
         // Runs after the return and after both throws, so the following call reads source.value
         // again.
         this.pending = null;
      }
   }

   @Override
   public void remove() {
      // remove throws UnsupportedOperationException on every call, with a message built one char
      // at a time.
      char[] chars = new char[18];
      chars[9] = (char) (0x17ae ^ 0x178e);
      chars[6] = (char) (chars[9] ^ 0x4e);
      chars[16] = (char) (chars[9] ^ 0x4f);
      chars[15] = (char) (chars[9] ^ 0x54);
      chars[14] = (char) (chars[9] ^ 0x41);
      chars[1] = (char) (chars[16] ^ 0xa);
      chars[2] = (char) (chars[15] ^ 0x15);
      chars[12] = (char) (chars[16] ^ 0xa);
      chars[17] = (char) (chars[2] ^ 0x13);
      chars[0] = (char) (chars[9] ^ 0x72);
      chars[7] = (char) (chars[9] ^ 0x4c);
      chars[11] = (char) (chars[1] ^ 0x11);
      chars[13] = (char) (chars[0] ^ 0x20);
      chars[5] = (char) (chars[0] ^ 0x3d);
      chars[10] = (char) (chars[17] ^ 0x1b);
      chars[3] = (char) (chars[2] ^ 5);
      chars[4] = (char) (chars[14] ^ 0x41);
      chars[8] = (char) (chars[9] ^ 0x59);
      String message = new String(chars).intern();
      throw new UnsupportedOperationException(message);
   }
}
