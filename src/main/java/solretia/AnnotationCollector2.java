/*
 * Records annotation contents into shared flat lists as an ASM visitor walks them: each element
 * appends a marker to values, enum entries also add two strings to descriptors, and an array
 * pushes a name and a zero counter before returning a nested collector over the same lists. Each
 * nested collector is built right after its counter is pushed, so it captures that slot's index
 * and counts its elements there. Nested annotations are refused by throwing.
 */
package solretia;

import java.util.List;

import org.objectweb.asm.AnnotationVisitor;

public class AnnotationCollector2 implements AnnotationVisitor 
{
    private final List values;
    final ClassContext parent;
    private final List names;
    private final List descriptors;
    private final List counts;
    /**
     * Index of the counter slot that visit increments, fixed as the last index of counts when the
     * collector is built.
     */
    private final int lastCountIndex;

    public AnnotationCollector2(ClassContext parent, List counts, List values, List names, List descriptors) 
    {
        this.parent = parent;
        this.counts = counts;
        this.values = values;
        this.names = names;
        this.descriptors = descriptors;
        this.lastCountIndex = counts.size() - 1;
    }

    public void visit(String name, Object value) 
    {
        // Replaces the counter with its value plus one at the same index, so a slot holding 2
        // becomes 3 and later slots keep their positions.
        Integer count = (Integer) counts.remove(lastCountIndex);
        counts.add(lastCountIndex, Integer.valueOf(count.intValue() + 1));
        // The value itself is handed to ClassContext.recordValue together with the values and
        // descriptors lists.
        ClassContext.recordValue(parent, value, values, descriptors);
    }

    public AnnotationVisitor visitAnnotation(String name, String desc) 
    {
        char[] array = new char[17];
        array[3] = 53488 ^ 53456;
        array[8] = (char) (array[3] ^ 83);
        array[0] = (char) (array[3] ^ 110);
        array[6] = (char) (array[3] ^ 84);
        array[10] = (char) (array[6] ^ 4);
        array[2] = (char) (array[0] ^ 58);
        array[11] = (char) (array[3] ^ 80);
        array[16] = (char) (array[8] ^ 23);
        array[14] = (char) (array[8] ^ 7);
        array[12] = (char) (array[10] ^ 31);
        array[4] = (char) (array[16] ^ 29);
        array[9] = (char) (array[0] ^ 59);
        array[7] = (char) (array[16] ^ 68);
        array[5] = (char) (array[3] ^ 69);
        array[13] = (char) (array[0] ^ 60);
        array[1] = (char) (array[0] ^ 33);
        array[15] = (char) (array[1] ^ 10);
        String str = new String(array).intern();
        // Nested annotations are not supported, and this method always fails with a runtime
        // exception.
        throw new RuntimeException(str);
    }

    public AnnotationVisitor visitArray(String name) 
    {
        char[] array = new char[1];
        array[0] = 0x6224 ^ 0x627f;
        // A one-character marker is appended to values to open the array entry.
        values.add(new String(array).intern());
        if (name == null) 
        {
            array = new char[0];
            // A missing name is stored as an empty string, so names keeps one entry per array.
            name = new String(array).intern();
        }
        names.add(name);
        // Pushes a new zero counter, and the returned collector's lastCountIndex points at it.
        counts.add(Integer.valueOf(0));
        return new AnnotationCollector2(parent, counts, values, names, descriptors);
    }

    public void visitEnd() 
    {
    }

    public void visitEnum(String name, String desc, String value) 
    {
        // Unlike visit, this increments whatever counter is last in counts at call time, not the
        // slot fixed at construction.
        Integer count = (Integer) counts.remove(counts.size() - 1);
        counts.add(Integer.valueOf(count.intValue() + 1));
        char[] array = new char[1];
        array[0] = 0x6e5e ^ 0x6e3b;
        values.add(new String(array).intern());
        // The enum's type descriptor and its constant name go to descriptors as two consecutive
        // entries.
        descriptors.add(desc);
        descriptors.add(value);
    }


}
