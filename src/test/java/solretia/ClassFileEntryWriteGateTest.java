package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.junit.Test;

/** A class-file value is written only once it has been resolved against the constant pool. */
public class ClassFileEntryWriteGateTest {
    private static final class U2 extends Value2 {
        private final int value;
        U2(int value) { this.value = value; }
        @Override public void writeContent(DataOutputStream out) throws IOException { out.writeShort(value); }
        @Override public boolean equals(Object other) { return other instanceof U2 && ((U2) other).value == value; }
        @Override public int hashCode() { return value; }
        @Override public String toString() { return "u2 " + value; }
    }

    @Test
    public void writingBeforeResolveIsRefusedAndWritesNothing() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        U2 entry = new U2(0x1234);
        try {
            entry.writeTo(new DataOutputStream(bytes));
            fail("written before markDirty");
        } catch (IllegalStateException expected) {
            assertEquals(0, bytes.size());
        }
        entry.markDirty(new ClassConstantPool());
        entry.writeTo(new DataOutputStream(bytes));
        assertArrayEquals(new byte[] {0x12, 0x34}, bytes.toByteArray());
    }
}
