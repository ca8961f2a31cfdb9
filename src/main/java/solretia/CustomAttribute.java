package solretia;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Label;

public class CustomAttribute extends CustomAttribute2{
    public CustomAttribute(String type, int size){
        // The second constructor argument is an empty interned string.
        super(type, new String(new char[]{}).intern(), size);
    }

    /**
     * Reads this attribute through the superclass, so reading it yields an Attribute.
     */
    @Override
    public Attribute read(ClassReader cr, int off, int len, char[] buf, int codeOff,
                          Label[] labels){
        return super.read(cr, off, len, buf, codeOff, labels);
    }

}
