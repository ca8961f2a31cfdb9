package solretia;

/**
 * The state array is always 256 bytes; only size varies.
 */
public abstract class KeyStreamState {
   static final int MAX_BYTE = 255;
   static final int MAX_SIZE = 256;
   static final int MIN_SIZE = 1;
   final byte[] state = new byte[256];
   int index = 0;
   final int size;

   public KeyStreamState(int size) {
      int minSize = MIN_SIZE;
      // size must be in 1..256; 0 or 257 throws IllegalArgumentException.
      if (size < minSize || size > MAX_SIZE) {
         throw new IllegalArgumentException();
      } else {
         this.size = size;
      }
   }
}
