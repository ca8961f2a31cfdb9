/*
 * Encodes one tagged value as a tag byte followed by its payload. bind must run before write: it
 * registers pool-backed values with the ConstantPool and keeps the returned index, which write
 * then emits as two bytes. Pairs, nested tags and arrays bind and write their parts instead.
 * getLength gives the byte size for a tag, and flatten gathers the contained items.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaggedValue3 {
  private final int tag;
  private final Object value;
  /**
   * -1 means no pool index has been assigned; bind replaces it with the result of addEntry for
   * pool-backed values.
   */
  private int encodedLength = -1;

  public TaggedValue3(int tag, Object value) {
    this.tag = tag;
    this.value = value;
  }

  public List flatten() {
    // Values of any other type add nothing, so an empty list is a valid result.
    List result = new ArrayList(1);
    if (value instanceof ItemPair) {
      result.add(((ItemPair) value).first);
      result.add(((ItemPair) value).second);
    } else if (value instanceof SerializableNode) {
      result.add(value);
    } else if (value instanceof TaggedValue3[]) {
      TaggedValue3[] array = (TaggedValue3[]) value;
      for (int i = 0; i < array.length; ++i) {
        result.addAll(array[i].flatten());
      }
    } else if (value instanceof NestedTag) {
      result.addAll(((NestedTag) value).flatten());
    }
    return result;
  }

  public void bind(ConstantPool constantPool) {
    if (value instanceof TaggedValue2) {
      ((TaggedValue2) value).bind(constantPool);
      encodedLength = constantPool.addEntry((TaggedValue2) value);
    } else if (value instanceof NamedDependency) {
      ((NamedDependency) value).bind(constantPool);
      encodedLength = constantPool.addEntry((NamedDependency) value);
    } else if (value instanceof TextKey) {
      ((TextKey) value).bind(constantPool);
      encodedLength = constantPool.addEntry((TextKey) value);
    } else if (value instanceof ItemPair) {
      ((ItemPair) value).assignIndices(constantPool);
    } else if (value instanceof NestedTag) {
      ((NestedTag) value).bind(constantPool);
    } else if (value instanceof TaggedValue3[]) {
      TaggedValue3[] array = (TaggedValue3[]) value;
      for (int i = 0; i < array.length; ++i) {
        array[i].bind(constantPool);
      }
    }
  }

  public void write(DataOutputStream out) throws IOException {
    out.writeByte(tag);
    if (encodedLength != -1) {
      // Written as a 2-byte index; a value that was never bound keeps -1 and falls through to the
      // later branches.
      out.writeShort(encodedLength);
    } else if (value instanceof ItemPair) {
      ((ItemPair) value).writeIndices(out);
    } else if (value instanceof NestedTag) {
      ((NestedTag) value).write(out);
    } else if (value instanceof TaggedValue3[]) {
      TaggedValue3[] array = (TaggedValue3[]) value;
      // The count goes out as a 2-byte short ahead of the elements.
      out.writeShort(array.length);
      for (int i = 0; i < array.length; ++i) {
        array[i].write(out);
      }
    } else {
      // Reached for any value with no pool index and none of the three structured types.
      throw new Error(new String(new char[0]).intern());
    }
  }

  public int getLength() {
    // Most tags take 3 bytes, the tag plus a 2-byte index. 'e' takes 5, and '[' takes 3 plus the
    // size of its elements, so two 'I' entries give 3 + 3 + 3 = 9. Unknown tags give 0.
    switch (tag) {
    case 'B':
      return 3;
    case 'C':
      return 3;
    case 'D':
      return 3;
    case 'e':
      return 5;
    case 'F':
      return 3;
    case '@':
      return ((NestedTag) value).getLength() + 1;
    case 'I':
      return 3;
    case 'J':
      return 3;
    case '[':
      TaggedValue3[] values = (TaggedValue3[]) value;
      int l = 3;
      for (int i = 0; i < values.length; ++i) {
        l += values[i].getLength();
      }
      return l;
    case 'c':
      return 3;
    case 's':
      return 3;
    case 'S':
      return 3;

    case 'Z':
      return 3;

    default:
      return 0;
    }
  }

}
