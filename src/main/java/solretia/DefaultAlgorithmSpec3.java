/*
 * Supplies a PbeKeyFactory subclass whose constructor passes a name assembled at run time,
 * together with fixed arguments, to the superclass.
 */
package solretia;

public class DefaultAlgorithmSpec3
    extends PbeKeyFactory
{
    public DefaultAlgorithmSpec3()
    {
        super(buildName(), null, true, 2, 1, 128, 64);
    }

    // builds the name handed to the superclass
    private static String buildName()
    {
        // Every slot is derived by XOR from a slot filled on an earlier line, starting from
        // raw[3], so reordering these assignments would read unset zero chars.
        char[] raw = new char[21];
        raw[3] =(char) (0x726 ^ 0x751);
        raw[20] =(char)  (raw[3] ^ 52);
        raw[11] =  (char) (raw[20] ^ 45);
        raw[14] = (char)  (raw[11] ^ 42);
        raw[18] =(char)   (raw[14] ^ 7); 
        raw[0] = (char)   (raw[11] ^ 62); 
        raw[19] = (char)  (raw[0] ^ 18); 
        raw[2] = (char)  (raw[11] ^ 43); 
        raw[17] = (char) (raw[11] ^ 67); 
        raw[6] = (char)  (raw[20] ^ 43); 
        raw[9] = (char)  (raw[3] ^ 54); 
        raw[7] = (char)  (raw[17] ^ 126); 
        raw[5] = (char)  (raw[9] ^ 53); 
        raw[8] = (char) (raw[2] ^ 13); 
        raw[15] =(char) (raw[14] ^ 1); 
        raw[10] =(char) (raw[8] ^ 41); 
        raw[13] =(char) (raw[5] ^ 61); 
        raw[4] = (char) (raw[2] ^ 44); 
        raw[16] = (char) (raw[4] ^ 40); 
        raw[12] =(char) (raw[2] ^ 33); 
        raw[1] = (char)  (raw[20] ^ 1); 

        // intern() makes repeated calls return the same String instance.
        return new String(raw).intern();
    }
}
