/*
 * Writes a constructed value under tag 48 (0x30, the ASN.1 SEQUENCE tag). The constructor emits
 * the tag at once, elements are then written directly to the underlying stream, and `end` writes
 * the end-of-contents marker. Calls must follow that order.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public class SequenceEncoder extends TaggedOutputStream {
   public SequenceEncoder(OutputStream target) throws IOException {
      super(target);
      this.writeTag(48);
   }

   public SequenceEncoder(OutputStream target, int scope, boolean constructed) throws IOException {
      super(target, scope, constructed);
      this.writeTag(48);
   }

   public void writeObject(AsnValue object) throws IOException {
      // The value is converted with `toPrimitive` before it is written.
      object.toPrimitive().writeTo(this.output);
   }

   public void writeEncoded(ValueNode encoded) throws IOException {
      encoded.writeTo(this.output);
   }

   public void end() throws IOException {
      this.writeEndOfContents();
   }
}
