/*
 * Sets up the parent key generator with a name built at runtime by XOR-chaining character
 * constants, a size of 128 and a SecureRandomKeyGen.
 */
package solretia;

public class FixedSizeSpec extends SecretKeyGenerator3{

    public  FixedSizeSpec() {
        super(keyName2(),128, new  SecureRandomKeyGen());
    }

    private static String keyName2(){
        char[] k=new char[8];
        k[4]=(char)(0xffffa7a1 ^ 0xffffa7c7);
        k[6]=(char)(k[4]^0x15);
        k[7]=(char)(k[4]^0xe);
        k[1]=(char)(k[6]^0x1f);
        k[2]=(char)(k[6]^0x1c);
        k[5]=(char)(k[7]^1);
        k[3]=(char)(k[6]^4);
        k[0]=(char)(k[1]^0x2e);
        return new String(k).intern();
    }
}
