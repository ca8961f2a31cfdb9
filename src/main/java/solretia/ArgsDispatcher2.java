/*
 * Adapts a seven-argument function to the single-argument Function2 interface: invoke casts its
 * argument to an Object array, and invokeWithArgs spreads exactly seven elements into the target's
 * invoke call. Any other array length raises IllegalArgumentException with the actual length at
 * the end of its message. Exceptions thrown by the target propagate unchanged.
 */
package solretia;

import solretia.functions.Function2;

public final class ArgsDispatcher2 implements Function2 {
   /**
    * The wrapped seven-argument function, set once in the constructor and never replaced.
    */
   final Function7 target;

   ArgsDispatcher2(Function7 function) {
      this.target = function;
   }

   @Override
   public Object invoke(Object args) throws Exception {
      // A non-array argument fails here with ClassCastException; a null argument passes the cast
      // and then fails with NullPointerException on args.length.
      return this.invokeWithArgs((Object[])args);
   }

   public Object invokeWithArgs(Object[] args) throws Exception {
      // Only length seven is accepted; a five-element array, for example, skips the call and
      // throws with 5 appended to the message.
      if(args.length == 7) {
         return this.target.invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
      } else {
         // assembles the exception message at runtime
         char[] message = new char[33];
         message[24] = (char) (0xffff922e ^ 0xffff920e);
         message[30] = (char) (message[24] ^ 0x4f);
         message[12] = (char) (message[30] ^ 0xa);
         message[17] = (char) (message[24] ^ 0x58);
         message[31] = (char) (message[12] ^ 0x11);
         message[3] = (char) (message[17] ^ 0x19);
         message[1] = (char) (message[31] ^ 6);
         message[18] = (char) (message[12] ^ 0x15);
         message[11] = (char) (message[12] ^ 0x1f);
         message[2] = (char) (message[11] ^ 8);
         message[19] = (char) (message[17] ^ 0x1d);
         message[25] = (char) (message[19] ^ 7);
         message[15] = (char) (message[1] ^ 0x52);
         message[13] = (char) (message[3] ^ 0x41);
         message[0] = (char) (message[3] ^ 0x20);
         message[26] = (char) (message[15] ^ 0x55);
         message[20] = (char) (message[19] ^ 6);
         message[21] = (char) (message[25] ^ 0x16);
         message[5] = (char) (message[3] ^ 0x41);
         message[29] = (char) (message[26] ^ 0x12);
         message[27] = (char) (message[15] ^ 0x54);
         message[9] = (char) (message[2] ^ 1);
         message[10] = (char) (message[5] ^ 0x49);
         message[14] = (char) (message[3] ^ 0x56);
         message[7] = (char) (message[21] ^ 0x12);
         message[8] = (char) (message[30] ^ 0x4f);
         message[22] = (char) (message[18] ^ 0x15);
         message[32] = (char) (message[13] ^ 0);
         message[16] = (char) (message[9] ^ 0x16);
         message[4] = (char) (message[19] ^ 0x1c);
         message[28] = (char) (message[27] ^ 0x54);
         message[23] = (char) (message[18] ^ 0x14);
         message[6] = (char) (message[27] ^ 0x1b);
         // The length is appended after the built prefix, so the message reports how many
         // arguments were actually supplied.
         throw new IllegalArgumentException((new StringBuilder(new String(message).intern())).append(args.length).toString());
      }
   }
}
