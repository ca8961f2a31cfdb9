/*
 * Writes a JVM class file to a DataOutputStream in the fixed order of that format. The order is:
 * magic number, versions, constant pool, access flags, this and super class indexes, interfaces,
 * fields, methods and attributes. The interfaces, fields, methods and attributes arrays must all
 * be set before write is called.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class ClassFile {
	
    private final int magic = 0xCAFEBABE;
	
    public int minorVersion;
    
    public int majorVersion;
    
    public ConstantPool constantPool = new ConstantPool();
    
    public int accessFlags;
    
    public int thisClass;
    
    public int superClass;
    
    public int[] interfaces;
    
    public SerializableNode[] fields;
    
    public SerializableNode[] methods;
    
    public BaseNode[] attributes;
    
    public void write(DataOutputStream dout) throws IOException {
        dout.writeInt(magic);
        dout.writeShort(minorVersion);
        dout.writeShort(majorVersion);
        // The count is one more than the number of entries because constant pool index 0 is never
        // used. The loop therefore starts at index 1.
        dout.writeShort(constantPool.size() + 1);
        for (int i = 1; i <= constantPool.size(); i++) {
            Dependency c = (Dependency) constantPool.get(i);
            c.write(dout);
            // Entries with tag 6 (double) or 5 (long) take up two slots.
            if (c.getTag() == 6 ||
                    c.getTag() == 5) {
                i++;
            }
        }
        dout.writeShort(accessFlags);
        dout.writeShort(thisClass);
        dout.writeShort(superClass);
        
        // Each list is written with a two-byte length prefix so that a reader knows how many items
        // follow.
        dout.writeShort(interfaces.length);
        for (int i = 0; i < interfaces.length; i++) {
            dout.writeShort(interfaces[i]);
        }
        
        dout.writeShort(fields.length);
        for (int i = 0; i < fields.length; i++) {
            fields[i].writeTo(dout);
        }
        
        dout.writeShort(methods.length);
        for (int i = 0; i < methods.length; i++) {
            methods[i].writeTo(dout);
        }
        
        dout.writeShort(attributes.length);
        for (int i = 0; i < attributes.length; i++) {
            attributes[i].writeTo(dout);
        }
    }
}
