/*
 * A BaseConfig2 preset whose name comes from scrambledName, paired with a new Scheduler2 and with
 * AlgorithmParams over a Blake2b digest from DigestRegistry.
 */
package solretia;

public class KeyedSettings extends BaseConfig2 {

    public KeyedSettings() {
        super(scrambledName(), new Scheduler2(),
                new AlgorithmParams(DigestRegistry.newBlake2b()));
    }

    /**
     * Builds the 18-character name from one seed character, deriving each other character by XOR
     * from one already set. Interning makes every call return the same String instance.
     */
    private static String scrambledName() {
        char[] c = new char[18];
        c[9]=(char)(0x3400 ^ 0x3453); c[13]=(char)(c[9] ^ 0x6B); c[8]=(char)(c[13] ^ 0x50);
        c[3]=(char)(c[9] ^ 0x02); c[14]=(char)(c[3] ^ 0x65); c[1]=(char)(c[3] ^ 0x12);
        c[10]=(char)(c[8] ^ 0x20); c[7]=(char)(c[9] ^ 0x27); c[16]=(char)(c[14] ^ 0x70);
        c[6]=(char)(c[8] ^ 0x01); c[0]=(char)(c[7] ^ 0x31); c[2]=(char)(c[14] ^ 0x79);
        c[15]=(char)(c[3] ^ 0x1A); c[17]=(char)(c[3] ^ 0x17); c[5]=(char)(c[16] ^ 0x33);
        c[11]=(char)(c[14] ^ 0x75); c[12]=(char)(c[17] ^ 0x75); c[4]=(char)(c[3] ^ 0x07);
        return new String(c).intern();
    }

}
