/*
 * Receives annotation element callbacks and writes each one into the shared buffers of an
 * AnnotationCollector3. A plain or enum value bumps the last counter in owner.arrayIndices,
 * appends the element name to owner.nested, and pushes tag and value data into owner.tags and
 * owner.values. Nested annotations and arrays are rejected: those two callbacks throw instead of
 * returning a visitor. visitEnd leaves every buffer untouched. Callers must put at least one
 * counter into arrayIndices before any value arrives, because the last counter is removed and
 * re-added.
 */
package solretia;

import java.util.List;

import org.objectweb.asm.AnnotationVisitor;

public class AnnotationCollector implements AnnotationVisitor {
    /**
     * The collector whose lists every callback writes into; it is set once in the constructor.
     */
    final AnnotationCollector3 owner;

    AnnotationCollector(AnnotationCollector3 aCollector) {
        this.owner = aCollector;
    }

    @Override
    public void visit(String name, Object value) {
        // Increment the last counter
        Integer counter = owner.arrayIndices.remove(owner.arrayIndices.size() - 1);
        // The counter removed above goes back one higher at the same end, so [0, 2] becomes [0,
        // 3]. An empty arrayIndices would give index -1 to remove.
        owner.arrayIndices.add(counter + 1);

        // Add the key to the temporary buffers and flatten the value into them
        owner.nested.add(name);

        // Hands the owner's class context and its tags and values lists to
        // ClassContext.flattenIdentifierMap, after the name has already been recorded in nested.
        ClassContext.flattenIdentifierMap(owner.classContext, value, owner.tags, owner.values);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String name, String desc) {
        // Nested annotation values are not supported: a 17-character message is built and a
        // RuntimeException is always thrown, so no visitor is returned.
        char[] chars = new char[17];
        chars[0] = (char) (0xffff9287 ^ 0xffff92c9);
        chars[3] = (char) (chars[0] ^ 0x6e);
        chars[2] = (char) (chars[0] ^ 0x3a);
        chars[15] = (char) (chars[0] ^ 0x2b);
        chars[6] = (char) (chars[2] ^ 0);
        chars[12] = (char) (chars[2] ^ 0x1b);
        chars[16] = (char) (chars[3] ^ 0x44);
        chars[10] = (char) (chars[2] ^ 4);
        chars[11] = (char) (chars[6] ^ 4);
        chars[1] = (char) (chars[0] ^ 0x21);
        chars[14] = (char) (chars[3] ^ 0x54);
        chars[8] = (char) (chars[11] ^ 3);
        chars[7] = (char) (chars[0] ^ 0x6e);
        chars[13] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[12] ^ 0x16);
        chars[9] = (char) (chars[13] ^ 7);
        chars[5] = (char) (chars[1] ^ 0xa);
        throw new RuntimeException(new String(chars).intern());
    }

    @Override
    public AnnotationVisitor visitArray(String name) {
        // Array values are rejected the same way, with their own 17-character message in the
        // RuntimeException.
        char[] chars = new char[17];
        chars[9] = (char) (0x1134 ^ 0x1141);
        chars[0] = (char) (chars[9] ^ 0x3b);
        chars[1] = (char) (chars[9] ^ 0x1a);
        chars[3] = (char) (chars[9] ^ 0x55);
        chars[12] = (char) (chars[0] ^ 0x21);
        chars[15] = (char) (chars[9] ^ 0x10);
        chars[11] = (char) (chars[3] ^ 0x50);
        chars[5] = (char) (chars[11] ^ 0x15);
        chars[13] = (char) (chars[11] ^ 2);
        chars[6] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[0] ^ 0x3e);
        chars[8] = (char) (chars[3] ^ 0x53);
        chars[7] = (char) (chars[0] ^ 0x6e);
        chars[2] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[12] ^ 0x1b);
        chars[4] = (char) (chars[0] ^ 0x37);
        chars[16] = (char) (chars[13] ^ 0x16);
        throw new RuntimeException(new String(chars).intern());
    }

    @Override
    public void visitEnum(String name, String desc, String value) {
        // Increment the last counter
        Integer counter = owner.arrayIndices.remove(owner.arrayIndices.size() - 1);
        owner.arrayIndices.add(counter + 1);

        List tags = owner.tags;
        // An enum entry gets a fixed one-character tag, its name in nested, then two values: the
        // descriptor followed by the constant name.
        tags.add(new String(new char[] {(char) (0xffffd885 ^ 0xffffd8e0)}).intern());

        // Add the entry to the temporary buffers
        owner.nested.add(name);
        owner.values.add(desc);
        owner.values.add(value);
    }

    @Override
    public void visitEnd() {
        // Do nothing
    }
}
