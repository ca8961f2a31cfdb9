/*
 * Wraps a closure in a loop controlled by a predicate, running it repeatedly on the same input.
 * The static factory rejects a null predicate or closure before building an instance, while the
 * constructor stores its arguments unchecked. When execute is called, the closure runs once first
 * if the do-while flag is set, and then again for as long as the predicate accepts the input.
 */
package solretia;

public class DoWhileClosure<E> implements Closure<E> {
   private final Predicate3<? super E> predicate;
   private final Closure<? super E> closure;
   /**
    * When true, execute runs the closure once before the predicate is first tested, so the closure
    * always runs at least once; when false, it may never run.
    */
   private final boolean doWhile;

   /**
    * Checks the predicate first and the closure second, so if both are null the predicate's
    * exception is the one thrown; a new instance is returned on each call.
    */
   public static <E> Closure<E> getInstance(Predicate3<? super E> predicate, Closure<? super E> closure, boolean doWhile) {
      if(predicate != null) {
         if(closure != null) {
            return new DoWhileClosure<>(predicate, closure, doWhile);
         } else {
            // Builds the closure's null-argument message one character at a time, then throws it
            // as a NullPointerException.
            char[] chars = new char[24];
            chars[1] = (char)(0x7f0d ^ 0x7f61);
            chars[14] = (char)(chars[1] ^ 3);
            chars[16] = (char)(chars[1] ^ 0x4c);
            chars[21] = (char)(chars[1] ^ 0x19);
            chars[22] = (char)(chars[21] ^ 0x19);
            chars[20] = (char)(chars[22] ^ 2);
            chars[13] = (char)(chars[20] ^ 0);
            chars[23] = (char)(chars[1] ^ 0);
            chars[7] = (char)(chars[20] ^ 0x4e);
            chars[5] = (char)(chars[16] ^ 0x52);
            chars[9] = (char)(chars[20] ^ 0x1b);
            chars[15] = (char)(chars[1] ^ 0x18);
            chars[11] = (char)(chars[15] ^ 0);
            chars[12] = (char)(chars[9] ^ 0x55);
            chars[6] = (char)(chars[9] ^ 0x10);
            chars[19] = (char)(chars[14] ^ 0x4f);
            chars[0] = (char)(chars[16] ^ 0x63);
            chars[8] = (char)(chars[20] ^ 3);
            chars[4] = (char)(chars[7] ^ 0x55);
            chars[18] = (char)(chars[23] ^ 9);
            chars[10] = (char)(chars[22] ^ 0x1f);
            chars[3] = (char)(chars[9] ^ 6);
            chars[17] = (char)(chars[20] ^ 0xc);
            chars[2] = (char)(chars[1] ^ 3);
            throw new NullPointerException((new String(chars)).intern());
         }
      } else {
         // Reached when the predicate is null, whatever the closure is, and throws a
         // NullPointerException with its own message.
         char[] chars = new char[26];
         chars[10] = (char)(0xffff9fbe ^ 0xffff9fd3);
         chars[16] = (char)(chars[10] ^ 2);
         chars[22] = (char)(chars[16] ^ 1);
         chars[24] = (char)(chars[16] ^ 3);
         chars[21] = (char)(chars[16] ^ 0x4f);
         chars[17] = (char)(chars[10] ^ 0x19);
         chars[12] = (char)(chars[21] ^ 0x53);
         chars[4] = (char)(chars[16] ^ 6);
         chars[5] = (char)(chars[22] ^ 0xd);
         chars[18] = (char)(chars[5] ^ 0x43);
         chars[15] = (char)(chars[5] ^ 0xd);
         chars[13] = (char)(chars[10] ^ 0x19);
         chars[19] = (char)(chars[12] ^ 0x11);
         chars[9] = (char)(chars[21] ^ 0);
         chars[23] = (char)(chars[22] ^ 0x1b);
         chars[20] = (char)(chars[22] ^ 0xb);
         chars[1] = (char)(chars[23] ^ 7);
         chars[6] = (char)(chars[9] ^ 0x41);
         chars[11] = (char)(chars[16] ^ 0x1a);
         chars[25] = (char)(chars[11] ^ 0x19);
         chars[3] = (char)(chars[21] ^ 0x44);
         chars[2] = (char)(chars[25] ^ 9);
         chars[7] = (char)(chars[5] ^ 0x17);
         chars[0] = (char)(chars[15] ^ 0x3e);
         chars[14] = (char)(chars[22] ^ 0x4e);
         chars[8] = (char)(chars[16] ^ 0xa);
         throw new NullPointerException((new String(chars)).intern());
      }
   }

   /**
    * Performs no null checks, so a null predicate or closure only fails later, inside execute;
    * getInstance is the path that rejects nulls.
    */
   public DoWhileClosure(Predicate3<? super E> predicate, Closure<? super E> closure, boolean doWhile) {
      this.predicate = predicate;
      this.closure = closure;
      this.doWhile = doWhile;
   }

   @Override
   public void execute(E input) {
      if(this.doWhile) {
         this.closure.execute(input);
      }

      // The predicate and the closure both receive the same input object on every pass, so the
      // loop stops only once evaluate returns false for it; for example, a closure that appends to
      // a list and a predicate testing size below 3 stop after three runs.
      while(this.predicate.evaluate(input)) {
         this.closure.execute(input);
      }

   }

   public Predicate3<? super E> getPredicate() {
      return this.predicate;
   }

   public Closure<? super E> getClosure() {
      return this.closure;
   }

   public boolean isDoWhile() {
      return this.doWhile;
   }
}
