/*
 * Binds one Java field to a JSON property using Gson's streaming reader and writer, both writing
 * the value out and reading it back. Writing takes the value through the getter when one is given
 * and through the field otherwise, then emits the serialized name and the value with valueAdapter.
 * Reading always goes through readAdapter and either stores into an array slot or sets the field
 * on an existing holder. The nullable flag adds an accessibility check before access, and required
 * decides what a null read value does. When nullable is false, strict makes a direct field set
 * fail with an error.
 */
package solretia;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveFieldBinding extends FieldAccessor {

  final ObjectMapper mapper;
  /**
   * When true, write and read first call ObjectMapper.checkAccessible on the member they will
   * touch.
   */
  final boolean nullable;
  /**
   * Optional; when non-null, write reads the value through it instead of the field, while read
   * still sets the field directly.
   */
  final Method getter;
  /**
   * Adapter used only by write.
   */
  final TypeAdapter valueAdapter;
  /**
   * Adapter used by both read paths.
   */
  final TypeAdapter readAdapter;
  /**
   * Governs a null read value: readIntoArray rejects it with a JsonParseException, while read
   * returns and leaves the field as it was.
   */
  final boolean required;
  /**
   * Consulted in read only when nullable is false; then it stops every field set with a
   * JsonIOException.
   */
  final boolean strict;

  ReflectiveFieldBinding(
    ObjectMapper mapper,
    String name,
    Field field,
    boolean nullable,
    Method getter,
    TypeAdapter valueAdapter,
    TypeAdapter readAdapter,
    boolean required,
    boolean strict) {
    super(name, field);
    this.mapper = mapper;
    this.nullable = nullable;
    this.getter = getter;
    this.valueAdapter = valueAdapter;
    this.readAdapter = readAdapter;
    this.required = required;
    this.strict = strict;
  }

  @Override
  public void write(JsonWriter writer, Object holder) throws IOException, IllegalAccessException {
    // The check targets whichever member the value will come from, the field or the getter.
    if (nullable) {
      if (getter == null) {
        ObjectMapper.checkAccessible(holder, field);
      }
      else {
        ObjectMapper.checkAccessible(holder, getter);
      }
    }
    Object _value = null;
    if (getter != null) {
      try {
        // Reflection wraps anything the getter throws in InvocationTargetException.
        _value = getter.invoke(holder);
      }
      catch (InvocationTargetException ex) {
        // The message joins the interned prefix text, the getter description from ReflectionUtils
        // and the interned suffix text; the getter's own exception is passed as the cause, so its
        // stack trace is kept.
        String description = ReflectionUtils.describe(getter, false);
        char[] prefix = new char[9];
        prefix[0] = (char) (0xfffff16b ^ 0xfffff12a);
        prefix[8] = (char) (prefix[0] ^ 0x61);
        prefix[5] = (char) (prefix[0] ^ 0x32);
        prefix[6] = (char) (prefix[5] ^ 0x1c);
        prefix[4] = (char) (prefix[8] ^ 0x53);
        prefix[1] = (char) (prefix[5] ^ 0x10);
        prefix[2] = (char) (prefix[4] ^ 0x10);
        prefix[3] = (char) (prefix[5] ^ 0x16);
        prefix[7] = (char) (prefix[8] ^ 0x52);
        StringBuilder message = new StringBuilder(new String(prefix).intern()).append(description);
        char[] suffix = new char[16];
        suffix[11] = (char) (0x6ce9 ^ 0x6c99);
        suffix[15] = (char) (suffix[11] ^ 0x1e);
        suffix[9] = (char) (suffix[15] ^ 0xd);
        suffix[6] = (char) (suffix[9] ^ 0x43);
        suffix[5] = (char) (suffix[9] ^ 0x14);
        suffix[1] = (char) (suffix[5] ^ 3);
        suffix[14] = (char) (suffix[5] ^ 0x18);
        suffix[2] = (char) (suffix[1] ^ 0x1c);
        suffix[3] = (char) (suffix[2] ^ 0x1a);
        suffix[13] = (char) (suffix[14] ^ 6);
        suffix[8] = (char) (suffix[3] ^ 0xa);
        suffix[4] = (char) (suffix[1] ^ 0x11);
        suffix[7] = (char) (suffix[1] ^ 0x11);
        suffix[10] = (char) (suffix[3] ^ 0x17);
        suffix[0] = (char) (suffix[2] ^ 0x48);
        suffix[12] = (char) (suffix[8] ^ 0xc);
        throw new JsonIOException(message.append(new String(suffix).intern()).toString(), ex.getCause());
      }
    }
    else {
      // field.get may throw IllegalAccessException, which the method declares rather than catches.
      _value = field.get(holder);
    }
    // A value that is the holder itself is skipped entirely, so neither the name nor a value is
    // emitted for it.
    if (_value == holder) return;
    // The name must be written before the adapter call, because a JsonWriter expects a property
    // name before each value inside an object.
    writer.name(serializedName);
    valueAdapter.write(writer, _value);
  }

  /**
   * Reads one property value into values[index]; index must lie within values, or the final store
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public void readIntoArray(JsonReader reader, int index, Object[] values) throws IOException, JsonParseException {
    // The value is read before the null check, so the reader has already moved past the property
    // when the exception is thrown.
    Object value = readAdapter.read(reader);
    if (value == null && required) {
      // The message joins the prefix text, the fieldLabel from FieldAccessor, the infix text and
      // the reader's current location, which points to the offending spot in the input.
      char[] prefix = new char[51];
      prefix[9] = (char) (0x1971 ^ 0x191e);
      prefix[38] = (char) (prefix[9] ^ 0xb);
      prefix[14] = (char) (prefix[9] ^ 3);
      prefix[18] = (char) (prefix[9] ^ 0xb);
      prefix[11] = (char) (prefix[18] ^ 0x44);
      prefix[20] = (char) (prefix[9] ^ 0xe);
      prefix[28] = (char) (prefix[11] ^ 0);
      prefix[40] = (char) (prefix[14] ^ 0xf);
      prefix[24] = (char) (prefix[28] ^ 0x41);
      prefix[4] = (char) (prefix[38] ^ 0x44);
      prefix[36] = (char) (prefix[11] ^ 0x4f);
      prefix[27] = (char) (prefix[20] ^ 4);
      prefix[33] = (char) (prefix[14] ^ 0x1e);
      prefix[50] = (char) (prefix[9] ^ 0x48);
      prefix[5] = (char) (prefix[33] ^ 0x1b);
      prefix[12] = (char) (prefix[24] ^ 0);
      prefix[46] = (char) (prefix[20] ^ 4);
      prefix[8] = (char) (prefix[27] ^ 0xb);
      prefix[30] = (char) (prefix[27] ^ 0xa);
      prefix[35] = (char) (prefix[8] ^ 0xd);
      prefix[1] = (char) (prefix[11] ^ 0x55);
      prefix[23] = (char) (prefix[4] ^ 0x56);
      prefix[22] = (char) (prefix[46] ^ 0x45);
      prefix[32] = (char) (prefix[46] ^ 0x45);
      prefix[3] = (char) (prefix[27] ^ 9);
      prefix[26] = (char) (prefix[24] ^ 0x14);
      prefix[6] = (char) (prefix[18] ^ 0x17);
      prefix[15] = (char) (prefix[23] ^ 0x19);
      prefix[13] = (char) (prefix[9] ^ 3);
      prefix[34] = (char) (prefix[5] ^ 0xc);
      prefix[42] = (char) (prefix[34] ^ 8);
      prefix[39] = (char) (prefix[20] ^ 0x41);
      prefix[10] = (char) (prefix[40] ^ 0x17);
      prefix[21] = (char) (prefix[24] ^ 0x12);
      prefix[44] = (char) (prefix[22] ^ 0x4f);
      prefix[17] = (char) (prefix[15] ^ 0xa);
      prefix[0] = (char) (prefix[35] ^ 0xd);
      prefix[29] = (char) (prefix[34] ^ 3);
      prefix[43] = (char) (prefix[12] ^ 0x11);
      prefix[16] = (char) (prefix[29] ^ 0x11);
      prefix[25] = (char) (prefix[30] ^ 3);
      prefix[45] = (char) (prefix[38] ^ 0xa);
      prefix[19] = (char) (prefix[17] ^ 0x45);
      prefix[47] = (char) (prefix[10] ^ 0x1a);
      prefix[41] = (char) (prefix[35] ^ 0xc);
      prefix[2] = (char) (prefix[22] ^ 0x4c);
      prefix[37] = (char) (prefix[41] ^ 0x1d);
      prefix[7] = (char) (prefix[45] ^ 0x4e);
      prefix[48] = (char) (prefix[19] ^ 0x54);
      prefix[49] = (char) (prefix[25] ^ 0x4c);
      prefix[31] = (char) (prefix[23] ^ 4);
      StringBuilder message = new StringBuilder(new String(prefix).intern()).append(fieldLabel);
      char[] infix = new char[29];
      infix[28] = (char) (0x43a1 ^ 0x4381);
      infix[6] = (char) (infix[28] ^ 0x52);
      infix[16] = (char) (infix[28] ^ 0x59);
      infix[2] = (char) (infix[6] ^ 0x1d);
      infix[21] = (char) (infix[2] ^ 0xe);
      infix[13] = (char) (infix[16] ^ 0x1c);
      infix[11] = (char) (infix[6] ^ 0x1b);
      infix[3] = (char) (infix[13] ^ 3);
      infix[5] = (char) (infix[3] ^ 0x16);
      infix[22] = (char) (infix[28] ^ 0x54);
      infix[1] = (char) (infix[22] ^ 0x54);
      infix[15] = (char) (infix[21] ^ 0x15);
      infix[17] = (char) (infix[2] ^ 0x1f);
      infix[20] = (char) (infix[1] ^ 0);
      infix[19] = (char) (infix[1] ^ 0x1b);
      infix[10] = (char) (infix[1] ^ 0x54);
      infix[24] = (char) (infix[19] ^ 0x4b);
      infix[9] = (char) (infix[15] ^ 0x1d);
      infix[7] = (char) (infix[21] ^ 8);
      infix[18] = (char) (infix[24] ^ 0x15);
      infix[23] = (char) (infix[16] ^ 0x59);
      infix[27] = (char) (infix[22] ^ 0x1c);
      infix[8] = (char) (infix[23] ^ 0x4d);
      infix[25] = (char) (infix[24] ^ 0x11);
      infix[0] = (char) (infix[18] ^ 0x42);
      infix[4] = (char) (infix[11] ^ 0x49);
      infix[14] = (char) (infix[18] ^ 0x45);
      infix[26] = (char) (infix[17] ^ 4);
      infix[12] = (char) (infix[7] ^ 0x1f);
      throw new JsonParseException(message.append(new String(infix).intern())
                                          .append(reader.locationString()).toString());
    }
    // Nulls that are not required reach this store too, so the slot may end up null.
    values[index] = value;
  }

  /**
   * Reads one property value and assigns it to the field of an existing holder, unless the value
   * is null and required is set.
   */
  @Override
  public void read(JsonReader reader, Object holder) throws IOException, IllegalAccessException {
    // The read always happens first, so the property is consumed from the stream even on paths
    // that leave the field untouched or throw.
    Object value = readAdapter.read(reader);
    if (value == null && required) {
      return;
    }
    // nullable takes precedence: when it is true, strict is never consulted.
    if (nullable) {
      ObjectMapper.checkAccessible(holder, field);
    }
    else if (strict) {
      // The error names the field through ReflectionUtils.describe and has no cause; the value
      // already read is discarded.
      String description = ReflectionUtils.describe(field, false);
      char[] prefix = new char[35];
      prefix[5] = (char) (0xffffb7a5 ^ 0xffffb7d1);
      prefix[28] = (char) (prefix[5] ^ 0x12);
      prefix[32] = (char) (prefix[28] ^ 0xa);
      prefix[27] = (char) (prefix[5] ^ 0x54);
      prefix[7] = (char) (prefix[5] ^ 7);
      prefix[2] = (char) (prefix[5] ^ 0x1a);
      prefix[11] = (char) (prefix[2] ^ 0x18);
      prefix[26] = (char) (prefix[32] ^ 0xf);
      prefix[6] = (char) (prefix[5] ^ 0x54);
      prefix[9] = (char) (prefix[32] ^ 0x18);
      prefix[4] = (char) (prefix[2] ^ 1);
      prefix[24] = (char) (prefix[9] ^ 0);
      prefix[21] = (char) (prefix[11] ^ 5);
      prefix[25] = (char) (prefix[24] ^ 0x1d);
      prefix[17] = (char) (prefix[27] ^ 0x4f);
      prefix[31] = (char) (prefix[4] ^ 0xe);
      prefix[22] = (char) (prefix[31] ^ 0x15);
      prefix[16] = (char) (prefix[27] ^ 0);
      prefix[34] = (char) (prefix[22] ^ 0x54);
      prefix[1] = (char) (prefix[24] ^ 0x15);
      prefix[29] = (char) (prefix[5] ^ 0x1d);
      prefix[14] = (char) (prefix[4] ^ 0x1a);
      prefix[12] = (char) (prefix[11] ^ 0x17);
      prefix[30] = (char) (prefix[7] ^ 0x1d);
      prefix[15] = (char) (prefix[2] ^ 0xb);
      prefix[23] = (char) (prefix[16] ^ 0x41);
      prefix[8] = (char) (prefix[31] ^ 4);
      prefix[20] = (char) (prefix[24] ^ 0x53);
      prefix[33] = (char) (prefix[24] ^ 0x53);
      prefix[19] = (char) (prefix[11] ^ 0x56);
      prefix[0] = (char) (prefix[4] ^ 0x2c);
      prefix[10] = (char) (prefix[7] ^ 0x53);
      prefix[3] = (char) (prefix[11] ^ 0x18);
      prefix[13] = (char) (prefix[32] ^ 0);
      prefix[18] = (char) (prefix[24] ^ 0x12);
      throw new JsonIOException(new StringBuilder(new String(prefix).intern()).append(description).toString());
    }
    // field.set applies Java's reflective unwrapping, so a null value for a primitive field raises
    // IllegalArgumentException.
    field.set(holder, value);
  }
}
