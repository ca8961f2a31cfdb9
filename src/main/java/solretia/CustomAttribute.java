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
     * Always returns null, so reading this attribute never yields an Attribute.
     */
    @Override
    public Attribute read(ClassReader cr, int off, int len, char[] buf, int codeOff,
                          Label[] labels){
        return null;
    }

}
