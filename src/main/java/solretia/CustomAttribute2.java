/*
 * Holds class-file attribute data for the ASM library in two roles. An instance built from a type,
 * source name and flag acts as a template, and its four booleans record which of the values 0 to 3
 * were passed to setFlag. Its readAttribute copies the attribute's bytes out of the ClassReader
 * and returns a second-role instance that keeps those bytes with the reader, char buffer, code
 * offset and labels. That instance resolves constant-pool entries through the reader and the
 * shared buffer, and maps indexes to Labels.
 */
package solretia;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Label;

public class CustomAttribute2 extends Attribute {
    private final String sourceName;
    private byte[] data;
    /**
     * Each flag starts false, and setFlag only ever sets a flag to true, so once set a flag is
     * never cleared.
     */
    private boolean flag0 = false;
    private boolean flag2 = false;
    private boolean flag1 = false;
    private boolean flag3 = false;
    private ClassReader reader;
    private int offset;
    private Label[] labels;
    private char[] buffer;
    
    public CustomAttribute2(final String type, final String sourceName, final int flag) {
        super(type);
        this.sourceName = sourceName;
        this.setFlag(flag);
    }
    
    /**
     * Used by readAttribute; the flags stay false here because this constructor never calls
     * setFlag.
     */
    public CustomAttribute2(final ClassReader reader, final String name, final String sourceName, final byte[] data, final char[] buffer, final int offset, final Label[] labels) {
        super(name);
        this.reader = reader;
        this.data = data;
        this.sourceName = sourceName;
        this.offset = offset;
        this.labels = labels;
        this.buffer = buffer;
    }
    
    /**
     * Values outside 0 to 3 are ignored and leave every flag unchanged.
     */
    public void setFlag(final int flag) {
        switch (flag) {
            case 0: {
                this.flag0 = true;
                break;
            }
            case 1: {
                this.flag1 = true;
                break;
            }
            case 2: {
                this.flag2 = true;
                break;
            }
            case 3: {
                this.flag3 = true;
                break;
            }
        }
    }
    
    public boolean isFlag0() {
        return this.flag0;
    }
    
    public boolean isFlag2() {
        return this.flag2;
    }
    
    public boolean isFlag1() {
        return this.flag1;
    }
    
    public boolean isFlag3() {
        return this.flag3;
    }
    
    public String getSourceName() {
        return this.sourceName;
    }
    
    /**
     * False only when the code offset given to the second constructor was -1; instances from the
     * first constructor keep the default 0 and report true.
     */
    public boolean hasOffset() {
        return this.offset != -1;
    }
    
    public Attribute readAttribute(final ClassReader classReader, final int offset, final int length, final char[] charBuffer, final int codeOffset, final Label[] codeLabels) {
        final byte[] bytes = new byte[length];
        // Copies into a fresh array, so the result shares no storage with classReader.b; for
        // example, offset 10 and length 4 copy b[10] through b[13].
        System.arraycopy(classReader.b, offset, bytes, 0, length);
        return new CustomAttribute2(classReader, this.type, this.sourceName, bytes, charBuffer, codeOffset, codeLabels);
    }
    
    /**
     * Not just the negation of the getters: any index outside 0 to 3 returns false, as if that
     * flag were set.
     */
    public boolean isFlagUnset(final int i) {
        switch (i) {
            case 0: {
                return !this.flag0;
            }
            case 1: {
                return !this.flag1;
            }
            case 2: {
                return !this.flag2;
            }
            case 3: {
                return !this.flag3;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * reader and buffer are set only by the second constructor, so this and the two other read
     * helpers throw NullPointerException on an instance built by the first.
     */
    public String readUtf8(final int n) {
        return this.reader.readUTF8(n, this.buffer);
    }
    
    public String readClassName(final int n) {
        return this.reader.readClass(n, this.buffer);
    }
    
    public Object readConst(final int n) {
        return this.reader.readConst(n, this.buffer);
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    /**
     * Indexes labels directly, so an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Label getLabel(final int n) {
        return this.labels[n];
    }
    
    public boolean isResolved() {
        return false;
    }
}
