/*
 * Serializable node with type id 2 whose content is the constant-pool index of a schema key.
 * markDirty registers the schema with the pool and records its index, and writeContent writes that
 * index as two bytes, so markDirty must run before writeContent.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class SchemaFieldSerializer extends BaseNode {
    /**
     * Static and read by every later constructor call, so set it before creating instances; each
     * constructor passes the value current at that moment to the superclass.
     */
    private static TextKey defaultSchema;

    public static void setDefaultSchema(final TextKey defaultSchema) {
        SchemaFieldSerializer.defaultSchema = defaultSchema;
    }
    private final TextKey schema;
    private int encodedIndex;

    public SchemaFieldSerializer(final TextKey schema) {
        super(defaultSchema);
        this.schema = schema;
    }

    @Override
    public int getTypeId() {
        return 2;
    }

    @Override
    public SerializableNode[] getChildren() {
        return new SerializableNode[]{createHeader(), schema};
    }

    @Override
    public void markDirty(final ConstantPool constantPool) {
        super.markDirty(constantPool);
        schema.markDirty(constantPool);
        // Until this line runs, encodedIndex stays 0, and 0 is what writeContent would emit.
        encodedIndex = constantPool.indexOf(schema);
    }

    @Override
    public void writeContent(final DataOutputStream out) throws IOException {
        // writeShort writes only the low 16 bits of the index.
        out.writeShort(encodedIndex);
    }

    @Override
    public String toString() {
        char[] cs = new char[11];
        cs[5] = (char) (0x4ea4 ^ 0x4ed0);
        cs[6] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x27);
        cs[10] = (char) (cs[0] ^ 0x73);
        cs[8] = (char) (cs[6] ^ 0x10);
        cs[4] = (char) (cs[10] ^ 0x41);
        cs[9] = (char) (cs[5] ^ 0x4e);
        cs[3] = (char) (cs[8] ^ 0xb);
        cs[2] = (char) (cs[10] ^ 0x47);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[1] = (char) (cs[8] ^ 0xc);
        String s = new String(cs).intern();
        // Fixed prefix followed by the schema's own toString.
        return new StringBuilder(s).append(schema).toString();
    }
}
