/*
 * Turns an algorithm identifier into a key generator that is ready to use. generateKey checks the
 * identifier against a fixed chain of constants in order and stops at the first match. Most
 * matches go through createGenerator, which builds a SecureRandomKeyGen and initializes it with
 * the caller's SecureRandom and a key length of 128, 192 or 256 bits. Two matches build a
 * different generator directly: a TripleDesKeyGenerator at 192 and a NonceGenerator at 64, both
 * returned through the same return type. An identifier that matches nothing ends in an
 * IllegalArgumentException whose message ends with the identifier.
 */
package solretia;

import java.security.SecureRandom;

public class AesKeyGenerator
{

    private AesKeyGenerator()
    {
    }

    public static SecureRandomKeyGen generateKey(ObjectIdentifier oid, SecureRandom generator)
        throws IllegalArgumentException
    {
        // Each test casts oid to AsnObject, so an oid that is not one fails with
        // ClassCastException before any match is found. Several identifiers share one length:
        // standard128, alternate128 and extended128 all yield a 128-bit generator.
        if(ElementKeys.standard128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(ElementKeys.standard192.matches((AsnObject) oid))
            return createGenerator(generator, 192);
        if(ElementKeys.standard256.matches((AsnObject) oid))
            return createGenerator(generator, 256);
        if(ElementKeys.alternate128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(ElementKeys.alternate192.matches((AsnObject) oid))
            return createGenerator(generator, 192);
        if(ElementKeys.alternate256.matches((AsnObject) oid))
            return createGenerator(generator, 256);
        if(ElementKeys.extended128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(ElementKeys.extended192.matches((AsnObject) oid))
            return createGenerator(generator, 192);
        if(ElementKeys.extended256.matches((AsnObject) oid))
            return createGenerator(generator, 256);
        // This branch calls init with Context5(generator, 192) before returning, as
        // createGenerator does for the other branches, so every return path hands back an
        // initialized generator.
        if(Constants3.cipher192.matches((AsnObject) oid))
        {
            TripleDesKeyGenerator desGen = new TripleDesKeyGenerator();
            Context5 params = new Context5(generator, 192);
            desGen.init(params);
            return desGen;
        }
        if(KeyTable.cipher128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(KeyTable.cipher192.matches((AsnObject) oid))
            return createGenerator(generator, 192);
        if(KeyTable.cipher256.matches((AsnObject) oid))
            return createGenerator(generator, 256);
        if(RegistryKeys.cipher128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(AriaObjectIds.cipher128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(CoreKeys.cipher64.matches((AsnObject) oid))
        {
            NonceGenerator ideaGen = new NonceGenerator();
            Context5 params = new Context5(generator, 64);
            ideaGen.init(params);
            return ideaGen;
        }
        if(Constants3.cipher128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        if(Constants3.alternateCipher128.matches((AsnObject) oid))
            return createGenerator(generator, 128);
        // Reached only when no constant matched. The message prefix is built here at run time, and
        // oid is appended after it.
        char[] cs = new char[25];
        cs[10] = (char) (0x3d7b ^ 0x3d14);
        cs[23] = (char) (cs[10] ^ 0x55);
        cs[1] = (char) (cs[10] ^ 0xe);
        cs[8] = (char) (cs[10] ^ 0xa);
        cs[12] = (char) (cs[1] ^ 0xf);
        cs[14] = (char) (cs[12] ^ 0x1d);
        cs[21] = (char) (cs[12] ^ 0xb);
        cs[0] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[24] = (char) (cs[0] ^ 0x43);
        cs[18] = (char) (cs[8] ^ 0xc);
        cs[20] = (char) (cs[0] ^ 0xb);
        cs[9] = (char) (cs[14] ^ 0x10);
        cs[15] = (char) (cs[10] ^ 0xa);
        cs[16] = (char) (cs[0] ^ 0x43);
        cs[22] = (char) (cs[0] ^ 0x11);
        cs[11] = (char) (cs[10] ^ 8);
        cs[6] = (char) (cs[15] ^ 0x45);
        cs[5] = (char) (cs[2] ^ 0x1a);
        cs[4] = (char) (cs[21] ^ 0xa);
        cs[3] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[13] = (char) (cs[24] ^ 0x49);
        cs[17] = (char) (cs[9] ^ 0);
        cs[19] = (char) (cs[6] ^ 0x50);
        throw new IllegalArgumentException(new String(cs).intern() + oid);
    }

    /**
     * Shared by all the 128/192/256 branches. keySize is the bit length passed to init, and the
     * generator is returned already initialized.
     */
    private static SecureRandomKeyGen createGenerator(SecureRandom generator, int keySize)
    {
        SecureRandomKeyGen keyGen;
        keyGen = new SecureRandomKeyGen();
        keyGen.init(new Context5(generator, keySize));
        return keyGen;
    }
}
