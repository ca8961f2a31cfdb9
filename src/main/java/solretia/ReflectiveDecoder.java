/*
 * Decodes a byte array into the fields of the concrete subclass by reflection. decode asks
 * buildFieldList for an ordered list of DataField layouts, which come from FieldLayoutRegistry
 * under the subclass's class name. It then walks a DataReader through the bytes in that order.
 * Optional entries are skipped by their bit size; the others are read by FieldValueReader and
 * stored with setFieldValue. Assignment failures are logged, and decoding goes on with the next
 * field.
 */
package solretia;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class ReflectiveDecoder<T> extends DecodableBase implements BinaryDecodable {
    private static final long serialVersionUID = -2016039522844322383L;

    /**
     * Logger named after this base class and shared by all subclasses.
     */
    private static final Logger6 log = LoggerProvider.get(ReflectiveDecoder.class.getName());

    public ReflectiveDecoder() {
    }

    /**
     * With specs, builds one DataField per spec in the specs' order; without specs, returns the
     * registry's default list for this class.
     */
    private Collection<DataField> buildFieldList(Collection<FieldSpec> collection) {
        Collection<DataField> collection2;
        if (collection != null) {
            // The registry must hold a map for this class name; otherwise map is null and
            // map.size() throws NullPointerException.
            Map<CharTable2, DataField> map = (Map) FieldLayoutRegistry.getInstance().getFieldMaps().get(getClass().getName());
            collection2 = new ArrayList<DataField>(map.size());
            for (FieldSpec spec : collection) {
                DataField dataField = map.get(spec.getKey());
                if (dataField != null) {
                    // Sizes are in bits, so a 4-byte spec gives 32. This writes into the DataField
                    // held in the registry map, so later lookups for the same class see the new
                    // size too.
                    dataField.setSize(spec.getByteLength() * 8);
                } else {
                    // For an unknown key, a placeholder optional field of the spec's size is used,
                    // so decode skips those bits and stays aligned with the fields that follow.
                    dataField = new DataField();
                    dataField.setOptional(true);
                    dataField.setSize(spec.getByteLength() * 8);
                }
                collection2.add(dataField);
            }
        } else {
            // Returned as is; a class with no registered list gives null, and decode then fails
            // when it iterates.
            collection2 = (Collection) FieldLayoutRegistry.getInstance().getFieldLists().get(getClass().getName());
        }
        return collection2;
    }

    @Override
    public void decode(byte[] data, Collection<FieldSpec> collection) {
        Collection<DataField> buildFieldList = buildFieldList(collection);
        DataReader reader = new DataReader(data);
        // Order matters: the reader is sequential, so the list must follow the byte layout
        // exactly.
        for (DataField dataField : buildFieldList) {
            // Optional fields are skipped in the input instead of being assigned
            if (dataField.getOptional()) {
                reader.skip(dataField.getSize());
            } else {
                // The value is read before setFieldValue checks the field, so a field entry with a
                // null Field still consumes its bits.
                setFieldValue(dataField.getField(), this, FieldValueReader.resolveValue(dataField, reader));
            }
        }
    }

    /**
     * Stores obj into field on target and ignores a null field. Failures are logged and never
     * thrown.
     */
    protected void setFieldValue(Field field, BinaryDecodable target, Object obj) {
        if (field != null) {
            try {
                field.set(target, obj);
            } catch (IllegalArgumentException e) {
                // Raised when obj does not fit the field's type. Builds a fixed message one
                // character at a time and logs it with the exception; the field keeps its old
                // value.
                char[] cs = new char[36];
                cs[28] = (char) (0x1021 ^ 0x104e);
                cs[17] = (char) (cs[28] ^ 0xb);
                cs[31] = (char) (cs[17] ^ 0x12);
                cs[1] = (char) (cs[31] ^ 0x17);
                cs[6] = (char) (cs[31] ^ 2);
                cs[10] = (char) (cs[17] ^ 0x44);
                cs[7] = (char) (cs[6] ^ 0x11);
                cs[12] = (char) (cs[31] ^ 0x10);
                cs[32] = (char) (cs[12] ^ 7);
                cs[26] = (char) (cs[10] ^ 0);
                cs[11] = (char) (cs[10] ^ 0x4f);
                cs[15] = (char) (cs[12] ^ 0xf);
                cs[35] = (char) (cs[1] ^ 5);
                cs[14] = (char) (cs[28] ^ 9);
                cs[2] = (char) (cs[6] ^ 6);
                cs[18] = (char) (cs[14] ^ 0x48);
                cs[20] = (char) (cs[18] ^ 0x4b);
                cs[16] = (char) (cs[18] ^ 0x4b);
                cs[30] = (char) (cs[31] ^ 0x56);
                cs[23] = (char) (cs[26] ^ 0x41);
                cs[24] = (char) (cs[16] ^ 0x17);
                cs[19] = (char) (cs[15] ^ 0x1a);
                cs[25] = (char) (cs[11] ^ 0xa);
                cs[13] = (char) (cs[11] ^ 0x4f);
                cs[29] = (char) (cs[20] ^ 0x11);
                cs[27] = (char) (cs[32] ^ 0xf);
                cs[4] = (char) (cs[23] ^ 0xc);
                cs[21] = (char) (cs[13] ^ 0x54);
                cs[3] = (char) (cs[17] ^ 5);
                cs[9] = (char) (cs[1] ^ 0x12);
                cs[22] = (char) (cs[1] ^ 0x41);
                cs[5] = (char) (cs[14] ^ 3);
                cs[0] = (char) (cs[4] ^ 0x3d);
                cs[8] = (char) (cs[14] ^ 0x14);
                cs[34] = (char) (cs[15] ^ 0);
                cs[33] = (char) (cs[12] ^ 0xa);
                log.error(new String(cs).intern(), e);
            } catch (IllegalAccessException e) {
                // Raised when the field cannot be accessed. Builds a fixed message prefix one
                // character at a time and appends the field's name before logging.
                char[] cs = new char[29];
                cs[6] = (char) (0xffffb0a0 ^ 0xffffb0c9);
                cs[10] = (char) (cs[6] ^ 0x49);
                cs[11] = (char) (cs[6] ^ 0x1d);
                cs[1] = (char) (cs[6] ^ 4);
                cs[19] = (char) (cs[10] ^ 0x48);
                cs[12] = (char) (cs[10] ^ 0x4f);
                cs[17] = (char) (cs[1] ^ 0x4d);
                cs[7] = (char) (cs[12] ^ 0xd);
                cs[2] = (char) (cs[1] ^ 0x1d);
                cs[3] = (char) (cs[11] ^ 0x1b);
                cs[15] = (char) (cs[11] ^ 0x11);
                cs[16] = (char) (cs[12] ^ 0x1b);
                cs[27] = (char) (cs[11] ^ 0x54);
                cs[0] = (char) (cs[2] ^ 0x39);
                cs[28] = (char) (cs[27] ^ 0x1a);
                cs[13] = (char) (cs[15] ^ 0x45);
                cs[18] = (char) (cs[6] ^ 0x1d);
                cs[22] = (char) (cs[6] ^ 0x2f);
                cs[14] = (char) (cs[18] ^ 7);
                cs[8] = (char) (cs[15] ^ 9);
                cs[24] = (char) (cs[3] ^ 0xa);
                cs[4] = (char) (cs[2] ^ 3);
                cs[23] = (char) (cs[4] ^ 0x1a);
                cs[20] = (char) (cs[22] ^ 0x23);
                cs[26] = (char) (cs[19] ^ 0xc);
                cs[9] = (char) (cs[22] ^ 0x23);
                cs[21] = (char) (cs[9] ^ 0x45);
                cs[5] = (char) (cs[11] ^ 7);
                cs[25] = (char) (cs[24] ^ 9);
                String s = new String(cs).intern();
                log.error(new StringBuilder(s).append(field.getName()).toString(), e);
            }
        }
    }
}
