/*
 * Receives the annotation and attribute callbacks for one field and feeds them into a shared
 * ClassContext. Each annotation is handed to a new AnnotationCollector3 bound to that context.
 * Each attribute is looked up through the context's resolver, either by its type or with the
 * default lookup when ASM reports it as unknown. The resolver's answer is compared against two
 * runtime-built keys: one triggers onMatch on the context and the other raises an Error.
 * Attributes ASM recognises must be CustomAttribute2 instances, which are then stored in the
 * context's attribute list.
 */
package solretia;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.FieldVisitor;

public class FieldAttributeVisitor
  implements FieldVisitor
{
  /**
   * Context shared with the surrounding class visit. This visitor reads its resolver, calls its
   * onMatch and appends to its attributes list.
   */
  final ClassContext delegate;
  
  public FieldAttributeVisitor(ClassContext context)
  {
    this.delegate = context;
  }
  
  public AnnotationVisitor visitAnnotation(String desc, boolean visible)
  {
    // Each call gets a fresh collector tied to the same context, so annotations from several
    // fields all land in one place.
    return new AnnotationCollector3(this.delegate, 1, desc, visible);
  }
  
  public void visitAttribute(Attribute attribute)
  {
    // The isUnknown result picks the branch below: the default resolver lookup, or the typed
    // CustomAttribute2 handling.
    boolean unknown = attribute.isUnknown();
    // Three strings are assembled by chained XOR over char arrays on every call, even when a
    // branch never uses them: the Error text, then the two keys the resolver's answer is compared
    // against. Within each array the assignment order matters because later chars derive from
    // earlier ones.
    char[] messageChars = new char[29];
    messageChars[16] = ((char)(0x2DD8 ^ 0x2DBD));
    messageChars[20] = ((char)(messageChars[16] ^ 0x6));
    messageChars[8] = ((char)(messageChars[16] ^ 0x4));
    messageChars[21] = ((char)(messageChars[20] ^ 0xC));
    messageChars[2] = ((char)(messageChars[21] ^ 0x4));
    messageChars[6] = ((char)(messageChars[16] ^ 0xB));
    messageChars[17] = ((char)(messageChars[6] ^ 0x4E));
    messageChars[28] = ((char)(messageChars[6] ^ 0xA));
    messageChars[13] = ((char)(messageChars[6] ^ 0xC));
    messageChars[24] = ((char)(messageChars[28] ^ 0x10));
    messageChars[19] = ((char)(messageChars[8] ^ 0xF));
    messageChars[26] = ((char)(messageChars[24] ^ 0x6));
    messageChars[1] = ((char)(messageChars[28] ^ 0xA));
    messageChars[0] = ((char)(messageChars[19] ^ 0x3B));
    messageChars[25] = ((char)(messageChars[1] ^ 0xB));
    messageChars[27] = ((char)(messageChars[20] ^ 0x6));
    messageChars[10] = ((char)(messageChars[0] ^ 0x21));
    messageChars[11] = ((char)(messageChars[25] ^ 0x17));
    messageChars[7] = ((char)(messageChars[28] ^ 0x44));
    messageChars[5] = ((char)(messageChars[17] ^ 0x57));
    messageChars[4] = ((char)(messageChars[0] ^ 0x3A));
    messageChars[15] = ((char)(messageChars[17] ^ 0x54));
    messageChars[22] = ((char)(messageChars[8] ^ 0x14));
    messageChars[18] = ((char)(messageChars[22] ^ 0x10));
    messageChars[23] = ((char)(messageChars[7] ^ 0x4E));
    messageChars[9] = ((char)(messageChars[19] ^ 0x1A));
    messageChars[12] = ((char)(messageChars[26] ^ 0x1B));
    messageChars[14] = ((char)(messageChars[11] ^ 0x7));
    messageChars[3] = ((char)(messageChars[1] ^ 0x0));
    String errorMessage = new String(messageChars).intern();
    
    char[] errorKeyChars = new char[5];
    errorKeyChars[0] = ((char)(0x5671 ^ 0x5614));
    errorKeyChars[3] = ((char)(errorKeyChars[0] ^ 0xA));
    errorKeyChars[2] = ((char)(errorKeyChars[0] ^ 0x17));
    errorKeyChars[4] = ((char)(errorKeyChars[3] ^ 0x1D));
    errorKeyChars[1] = ((char)(errorKeyChars[3] ^ 0x1D));
    String errorKey = new String(errorKeyChars).intern();
    
    char[] matchKeyChars = new char[4];
    matchKeyChars[3] = ((char)(0x580E ^ 0x587D));
    matchKeyChars[1] = ((char)(matchKeyChars[3] ^ 0x12));
    matchKeyChars[2] = ((char)(matchKeyChars[1] ^ 0x12));
    matchKeyChars[0] = ((char)(matchKeyChars[1] ^ 0x11));
    String matchKey = new String(matchKeyChars).intern();
    if (unknown)
    {
      // An unknown attribute has no type-specific lookup here, so the resolver's default value is
      // used.
      String value = this.delegate.resolver.resolveDefault();
      // matchKey is tested first. A value equal to neither key is ignored, and the attribute is
      // not recorded in this branch.
      if (value.equals(matchKey))
      {
        this.delegate.onMatch();
      }
      else if (value.equals(errorKey))
      {
        // Error is thrown rather than an Exception, so handlers that catch only Exception do not
        // intercept it.
        throw new Error(errorMessage);
      }
    }
    else
    {
      // Any recognised attribute that is not a CustomAttribute2 stops the visit. Its message joins
      // a runtime-built prefix with the attribute's type.
      if (!(attribute instanceof CustomAttribute2))
      {
        char[] prefixChars = new char[34];
        prefixChars[5] = ((char)(0x6E02 ^ 0x6E67));
        prefixChars[23] = ((char)(prefixChars[5] ^ 0x6));
        prefixChars[0] = ((char)(prefixChars[23] ^ 0x36));
        prefixChars[1] = ((char)(prefixChars[0] ^ 0x3B));
        prefixChars[19] = ((char)(prefixChars[1] ^ 0xB));
        prefixChars[25] = ((char)(prefixChars[0] ^ 0x20));
        prefixChars[14] = ((char)(prefixChars[5] ^ 0x17));
        prefixChars[2] = ((char)(prefixChars[23] ^ 0x6));
        prefixChars[13] = ((char)(prefixChars[0] ^ 0x21));
        prefixChars[10] = ((char)(prefixChars[2] ^ 0x45));
        prefixChars[11] = ((char)(prefixChars[2] ^ 0x4));
        prefixChars[22] = ((char)(prefixChars[23] ^ 0xD));
        prefixChars[31] = ((char)(prefixChars[14] ^ 0x16));
        prefixChars[3] = ((char)(prefixChars[0] ^ 0x2D));
        prefixChars[24] = ((char)(prefixChars[1] ^ 0x1));
        prefixChars[15] = ((char)(prefixChars[22] ^ 0x7));
        prefixChars[32] = ((char)(prefixChars[31] ^ 0x5E));
        prefixChars[8] = ((char)(prefixChars[22] ^ 0xB));
        prefixChars[9] = ((char)(prefixChars[11] ^ 0x5));
        prefixChars[28] = ((char)(prefixChars[0] ^ 0x30));
        prefixChars[18] = ((char)(prefixChars[24] ^ 0x1B));
        prefixChars[16] = ((char)(prefixChars[15] ^ 0xB));
        prefixChars[26] = ((char)(prefixChars[31] ^ 0xA));
        prefixChars[33] = ((char)(prefixChars[14] ^ 0x52));
        prefixChars[12] = ((char)(prefixChars[23] ^ 0x17));
        prefixChars[17] = ((char)(prefixChars[5] ^ 0x10));
        prefixChars[29] = ((char)(prefixChars[19] ^ 0x17));
        prefixChars[27] = ((char)(prefixChars[3] ^ 0xC));
        prefixChars[6] = ((char)(prefixChars[16] ^ 0x1));
        prefixChars[20] = ((char)(prefixChars[23] ^ 0x43));
        prefixChars[4] = ((char)(prefixChars[9] ^ 0x14));
        prefixChars[7] = ((char)(prefixChars[6] ^ 0x17));
        prefixChars[21] = ((char)(prefixChars[16] ^ 0x7));
        prefixChars[30] = ((char)(prefixChars[15] ^ 0xC));
        String prefix = new String(prefixChars).intern();
        
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(attribute.type);
        throw new RuntimeException(builder.toString());
      }
      CustomAttribute2 custom = (CustomAttribute2)attribute;
      // The resolver is consulted by attribute type only when isFlagUnset(1) returns true.
      // Otherwise the attribute is recorded without any lookup.
      if (custom.isFlagUnset(1))
      {
        String value = this.delegate.resolver.resolve(custom.type);
        if (value.equals(matchKey))
        {
          this.delegate.onMatch();
        }
        else if (value.equals(errorKey))
        {
          throw new Error(errorMessage);
        }
      }
      // The attribute is recorded whenever no exception was thrown, including after onMatch has
      // run.
      this.delegate.attributes.add(custom);
    }
  }
  
  /**
   * No end-of-field work is needed because every callback updates the context immediately.
   */
  public void visitEnd() {}
}
