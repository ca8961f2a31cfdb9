/*
 * Base for values serialised to a DataOutputStream. Subclasses supply writeContent, equals,
 * hashCode and toString, and may expose children. writeTo refuses to write until markDirty has
 * been called, so callers must mark a value before writing it.
 */
package solretia;

import java.io.DataOutputStream;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import java.io.IOException;

public abstract class Value2 {
   /**
    * Shared empty array returned by default, so values without children allocate nothing.
    */
   protected static final Value2[] EMPTY_CHILDREN = new Value2[0];
   private boolean dirty;

   public Value2[] getChildren() {
      return EMPTY_CHILDREN;
   }

   /**
    * The pool argument is ignored here; only the flag is set.
    */
   public void markDirty(ClassConstantPool pool) {
      this.dirty = true;
   }

   protected int identityHash() {
      // Object's identity hash, still reachable since subclasses must override hashCode.
      return super.hashCode();
   }

   // Writing is only allowed after markDirty has been called.
   public final void writeTo(DataOutputStream out) throws IOException {
      if (this.dirty) {
         this.writeContent(out);
      } else {
         // Not marked: throws IllegalStateException with a message assembled from a char array at
         // runtime.
         char[] chars = new char[27];
         chars[3] = (char)(0x2443 ^ 0x2431);
         chars[12] = (char)(chars[3] ^ 6);
         chars[22] = (char)(chars[3] ^ 29);
         chars[6] = (char)(chars[22] ^ 7);
         chars[5] = (char)(chars[12] ^ 84);
         chars[20] = (char)(chars[6] ^ 13);
         chars[26] = (char)(chars[22] ^ 11);
         chars[16] = (char)(chars[5] ^ 69);
         chars[19] = (char)(chars[16] ^ 23);
         chars[0] = (char)(chars[22] ^ 42);
         chars[21] = (char)(chars[12] ^ 7);
         chars[13] = (char)(chars[3] ^ 82);
         chars[11] = (char)(chars[22] ^ 0);
         chars[10] = (char)(chars[0] ^ 43);
         chars[14] = (char)(chars[12] ^ 22);
         chars[24] = (char)(chars[22] ^ 25);
         chars[1] = (char)(chars[14] ^ 12);
         chars[4] = (char)(chars[22] ^ 22);
         chars[8] = (char)(chars[24] ^ 5);
         chars[17] = (char)(chars[20] ^ 11);
         chars[9] = (char)(chars[17] ^ 78);
         chars[7] = (char)(chars[5] ^ 65);
         chars[2] = (char)(chars[14] ^ 22);
         chars[15] = (char)(chars[4] ^ 28);
         chars[18] = (char)(chars[11] ^ 79);
         chars[25] = (char)(chars[3] ^ 23);
         chars[23] = (char)(chars[26] ^ 8);
         String message = new String(chars).intern();
         throw new IllegalStateException(message);
      }
   }

   public abstract void writeContent(DataOutputStream out) throws IOException;

   @Override
   public abstract boolean equals(Object other);

   @Override
   public abstract int hashCode();

   @Override
   public abstract String toString();
}
