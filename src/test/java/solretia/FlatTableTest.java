package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

/** FlatTable's field slots, read back over the served flatbuffers builder through FlatBaseTable. */
public class FlatTableTest {

    private static FlatTable read(FlatBufferBuilder builder) {
        return FlatTable.getRootAs(ByteBuffer.wrap(builder.sizedByteArray()));
    }

    @Test
    public void everyFieldReadsBackFromItsOwnSlot() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        int items = FlatTable.createVector(builder, new int[] {7, -1, 42});
        int root = FlatTable.createTable(builder, 3, true, (short) 10, (short) 20, (short) 30, (short) 40, items);
        builder.finish(root);

        FlatTable table = read(builder);
        assertEquals(3, table.getVersion());
        assertTrue(table.isEnabled());
        assertEquals(10, table.getWidth());
        assertEquals(20, table.getHeight());
        assertEquals(30, table.getDepth());
        assertEquals(40, table.getWeight());
        assertEquals(3, table.getItemsLength());
        assertEquals(7, table.getItem(0));
        assertEquals(42, table.getItem(2));
        IntVectorAccessor vector = table.getItems();
        assertEquals(4294967295L, vector.getUnsigned(1));
        ByteBuffer raw = table.getItemsBuffer();
        assertEquals(12, raw.remaining());
    }

    @Test
    public void absentFieldsReadAsDefaults() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        FlatTable.startTable(builder);
        FlatTable.addShortField4(builder, (short) 5);
        builder.finish(FlatTable.endTable(builder));

        FlatTable table = read(builder);
        assertEquals(0, table.getVersion());
        assertFalse(table.isEnabled());
        assertEquals(0, table.getWidth());
        assertEquals(5, table.getDepth());
        assertEquals(0, table.getItemsLength());
        assertEquals(0, table.getItem(0));
        assertNull(table.getItems());
        assertNull(table.getItemsBuffer());
    }
}
