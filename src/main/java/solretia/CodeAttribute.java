/*
 * Models a method's code attribute built from a byte array. Each byte is turned into an
 * Instruction by Instruction.getInstance, which is given a header size, visits the writer and
 * pool, and adds its length to codeLength, while offsets records where each instruction starts.
 * After decoding, every instruction visits this attribute. size, write and getItems then walk the
 * instructions, the exception handlers and the nested attributes in that order. The static
 * constantPool is passed to the super constructor, so setConstantPool must run before any instance
 * is built.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CodeAttribute extends Attribute2 {
  public int accessFlags;

  public int nameIndex;

  public int codeLength;

  private static TextKey constantPool;

  public List attributes = new ArrayList();

  public List offsets = new ArrayList();

  public List instructions = new ArrayList();

  public List handlers;

  public CodeAttribute(int accessFlags, int nameIndex, byte[] code, Label4 constantPool, Context4 classWriter, List handlers) {
    super(CodeAttribute.constantPool);
    this.codeLength = 0;
    this.accessFlags = accessFlags;
    this.nameIndex = nameIndex;
    this.handlers = handlers;

    // Seeding offsets with 0 places the first instruction at offset 0; each later entry is
    // computed from the last entry.
    offsets.add(0);

    // wideOffset counts decoded instructions plus wide instructions; the value before each
    // increment is what setHeaderSize receives.
    int wideOffset = 0;

    for (int i = 0; i < code.length; i++) {
      Instruction instruction = Instruction.getInstance(code[i] & 0xFF);
      instruction.setHeaderSize(wideOffset++);
      instruction.accept(classWriter, constantPool, codeLength);
      instructions.add(instruction);
      codeLength += instruction.getLength();

      // Example: if the last recorded start is 4 and the instruction has length 3, a non-wide
      // instruction appends 7, while a wide one appends 5 first and then 7.
      int offset = ((Integer) offsets.get(offsets.size() - 1)).intValue();
      if (instruction.isWide()) {
        offsets.add(offset + 1);
        wideOffset++;
      }

      // No offset is appended after the final byte, so the list does not end with the code length.
      if (i < code.length - 1) {
        offsets.add(offset + instruction.getLength());
      }

      // Opcode 196 makes the loop skip the next byte, so that byte is never decoded as an
      // instruction of its own.
      if (instruction.getOpcodeValue() == 196) {
        i++;
      }
    }

    // This second pass runs only after every instruction and the final codeLength exist, so each
    // visitor sees the complete list.
    for (int j = 0; j < instructions.size(); j++) {
      Instruction ins = (Instruction)instructions.get(j);
      ins.acceptVisitor(this);
    }
  }

  @Override
  public int size() {
    int attrSize = 0;

    for (int i = 0; i < attributes.size(); i++) {
      attrSize += ((BaseNode)attributes.get(i)).size();
    }

    // 8 covers the two shorts and the int written first, then 2 for the handler count, 8 per
    // handler, and 2 for the attribute count; for example, 10 code bytes with one handler and no
    // attributes give 10+8+2+8+2 = 30.
    return codeLength + 8 + 2 + handlers.size() * 8 + 2 + attrSize;
  }

  @Override
  public SerializableNode[] getItems() {
    List items = new ArrayList(attributes.size() + instructions.size() + 10);
    items.add(getHeader());
    items.addAll(instructions);
    items.addAll(attributes);

    for (int i = 0; i < handlers.size(); i++) {
      SerializableNode dp = ((ExceptionHandler) handlers.get(i)).getDependency();

      // Handlers without a dependency add nothing to the item list.
      if (dp != null) {
        items.add(dp);
      }
    }

    SerializableNode[] nodes = new SerializableNode[items.size()];
    items.toArray(nodes);
    return nodes;
  }

  @Override
  public void markDirty(ConstantPool constPool) {
    super.markDirty(constPool);

    for (int i = 0; i < attributes.size(); i++) {
      BaseNode node = (BaseNode)attributes.get(i);
      node.markDirty(constPool);
    }

    for (int i = 0; i < instructions.size(); i++) {
      Instruction ins = (Instruction)instructions.get(i);
      ins.markDirty(constPool);
    }

    for (int i = 0; i < handlers.size(); i++) {
      ExceptionHandler handler = (ExceptionHandler)handlers.get(i);
      handler.markDirty(constPool);
    }
  }

  @Override
  public String toString() {
    char[] prefixChars = new char[6];
    prefixChars[0] = (char) (0x567b ^ 0x5638);
    prefixChars[3] = (char) (prefixChars[0] ^ 0x26);
    prefixChars[4] = (char) (prefixChars[3] ^ 0x5f);
    prefixChars[1] = (char) (prefixChars[3] ^ 0xa);
    prefixChars[5] = (char) (prefixChars[0] ^ 0x63);
    prefixChars[2] = (char) (prefixChars[5] ^ 0x44);
    String prefix = new String(prefixChars).intern();
    StringBuilder builder = new StringBuilder(prefix).append(size());
    char[] suffixChars = new char[6];
    suffixChars[0] = (char) (0x1f6d ^ 0x1f4d);
    suffixChars[4] = (char) (suffixChars[0] ^ 0x45);
    suffixChars[2] = (char) (suffixChars[4] ^ 0x1c);
    suffixChars[1] = (char) (suffixChars[2] ^ 0x1b);
    suffixChars[5] = (char) (suffixChars[2] ^ 0xa);
    suffixChars[3] = (char) (suffixChars[1] ^ 0x16);
    return builder.append(new String(suffixChars).intern()).toString();
  }

  @Override
  public int[] getLineMap() {
    // This attribute keeps no line map; callers get null.
    return null;
  }

  @Override
  public void write(DataOutputStream out) throws IOException {
    out.writeShort(accessFlags);
    out.writeShort(nameIndex);
    out.writeInt(codeLength);

    for (int i = 0; i < instructions.size(); i++) {
      Instruction instruction = (Instruction) instructions.get(i);
      instruction.writeTo(out);
    }

    // Each list is preceded by its count, so a reader knows how many entries follow.
    out.writeShort(handlers.size());

    for (int i = 0; i < handlers.size(); i++) {
      ExceptionHandler h = (ExceptionHandler) handlers.get(i);
      h.writeTo(out);
    }

    out.writeShort(attributes.size());

    for (int i = 0; i < attributes.size(); i++) {
      ((BaseNode)attributes.get(i)).writeTo(out);
    }
  }

  /**
   * LocalVariableTable and CodeLengthNode receive the current codeLength when they are added, so
   * add them only after the constructor has decoded the code.
   */
  public void addAttribute(BaseNode attr) {
    attributes.add(attr);

    if (attr instanceof LocalVariableTable)
    {
      ((LocalVariableTable)attr).setLimit(codeLength);
    }

    if (attr instanceof CodeLengthNode) {
      ((CodeLengthNode)attr).setCodeLength(codeLength);
    }
  }

  @Override
  public void collect(List items) {
    // Only the exception handlers collect into items; instructions and attributes are not visited
    // here.
    for (int i = 0; i < handlers.size(); i++) {
      ((ExceptionHandler)handlers.get(i)).collect(items);
    }
  }

  /**
   * Sets the shared value that the super constructor of every CodeAttribute created afterwards
   * receives.
   */
  public static void setConstantPool(TextKey dsClasses) {
    constantPool = dsClasses;
  }
}
