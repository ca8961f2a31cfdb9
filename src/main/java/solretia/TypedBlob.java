/*
 * KeyMaterial3 that also records an int type fixed at construction; the constructor always
 * replaces the 0 initializer with its argument.
 */
package solretia;

public class TypedBlob extends KeyMaterial3{
    private int type = 0;

    public TypedBlob(byte[] data, byte[] iv, int version, int type) {
        super(data, iv, version);
        this.type = type;
    }

    public int getType(){
        return type;
    }

}
