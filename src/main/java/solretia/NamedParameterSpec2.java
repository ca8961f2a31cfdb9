/*
 * Fixed set of six AlgorithmParameterSpec instances, one per KeyAlgorithm constant, each carrying
 * that algorithm's name after AlgorithmNames2.canonical. A static block builds six lookup strings
 * character by character and maps each one to a spec in a shared static HashMap. fromName
 * normalizes its argument with AlgorithmNames2.normalize and returns the mapped spec. The map is
 * written only during class initialization, after the six spec fields exist, and is only read
 * afterwards, by fromName. Registry keys are strings separate from the names that getName()
 * returns.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class NamedParameterSpec2 implements AlgorithmParameterSpec {
    /**
     * Static fields initialize in text order, so these six instances exist before registry and
     * before the static block that registers them.
     */
    public static final NamedParameterSpec2 primarySpec = new NamedParameterSpec2(KeyAlgorithm.primaryAlgorithm);
    public static final NamedParameterSpec2 secondarySpec = new NamedParameterSpec2(KeyAlgorithm.secondaryAlgorithm);
    public static final NamedParameterSpec2 tertiarySpec = new NamedParameterSpec2(KeyAlgorithm.tertiaryAlgorithm);
    public static final NamedParameterSpec2 quaternarySpec = new NamedParameterSpec2(KeyAlgorithm.quaternaryAlgorithm);
    public static final NamedParameterSpec2 quinarySpec = new NamedParameterSpec2(KeyAlgorithm.quinaryAlgorithm);
    public static final NamedParameterSpec2 senarySpec = new NamedParameterSpec2(KeyAlgorithm.senaryAlgorithm);
    /**
     * Keys are the strings built in the static block below, stored exactly as built; values are
     * the spec constants above.
     */
    private static Map registry = new HashMap();
    private final String name;

    /**
     * Private, so the six constants above are the only instances.
     */
    private NamedParameterSpec2(KeyAlgorithm algorithm) {
        // The stored name comes from the algorithm's own name after AlgorithmNames2.canonical, not
        // from any registry key.
        this.name = AlgorithmNames2.canonical(algorithm.getName());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Only the argument is normalized, so a match needs the normalized text to equal a stored key
     * exactly; an unknown name yields null from HashMap.get.
     */
    public static NamedParameterSpec2 fromName(String name) {
        return (NamedParameterSpec2)registry.get(AlgorithmNames2.normalize(name));
    }

    static {
        // Each key starts with one seed slot set by XORing two integer constants, and every other
        // slot is the XOR of an already filled slot and a small constant. Slots are filled in
        // dependency order rather than index order. Moving a line above the one that fills the
        // slot it reads would pick up the default char 0 and change the key.
        char[] cArray = new char[19];
        cArray[6] = (char)(44150 ^ 44033);
        cArray[3] = (char)(cArray[6] ^ 0x19);
        cArray[12] = (char)(cArray[3] ^ 0xd);
        cArray[18] = (char)(cArray[12] ^ 0);
        cArray[10] = (char)(cArray[3] ^ 7);
        cArray[4] = (char)(cArray[10] ^ 0xb);
        cArray[8] = (char)(cArray[4] ^ 0xb);
        cArray[5] = (char)(cArray[3] ^ 1);
        cArray[11] = (char)(cArray[18] ^ 0x4e);
        cArray[15] = (char)(cArray[6] ^ 4);
        cArray[2] = (char)(cArray[15] ^ 0x1a);
        cArray[1] = (char)(cArray[2] ^ 8);
        cArray[17] = (char)(cArray[10] ^ 0);
        cArray[14] = (char)(cArray[2] ^ 8);
        cArray[0] = (char)(cArray[5] ^ 0x1d);
        cArray[9] = (char)(cArray[5] ^ 6);
        cArray[13] = (char)(cArray[4] ^ 0xe);
        cArray[7] = (char)(cArray[5] ^ 0x42);
        cArray[16] = (char)(cArray[8] ^ 0x1a);
        // Interning yields the canonical String instance, but HashMap lookups still go through
        // equals and hashCode.
        String key = new String(cArray).intern();
        // HashMap.put replaces the value on an equal key, so if two built keys matched, the later
        // spec would win.
        registry.put(key, primarySpec);
        // A fresh array per key matches that key's length and carries over no characters from the
        // previous key.
        cArray = new char[26];
        cArray[19] = (char)(29753 ^ 29788);
        cArray[10] = (char)(cArray[19] ^ 0xc);
        cArray[14] = (char)(cArray[19] ^ 0x17);
        cArray[16] = (char)(cArray[19] ^ 0x10);
        cArray[17] = (char)(cArray[19] ^ 8);
        cArray[24] = (char)(cArray[10] ^ 8);
        cArray[2] = (char)(cArray[17] ^ 4);
        cArray[8] = (char)(cArray[2] ^ 0);
        cArray[5] = (char)(cArray[8] ^ 6);
        cArray[0] = (char)(cArray[24] ^ 0x13);
        cArray[7] = (char)(cArray[0] ^ 0x5f);
        cArray[18] = (char)(cArray[14] ^ 8);
        cArray[4] = (char)(cArray[2] ^ 0xb);
        cArray[11] = (char)(cArray[14] ^ 0x5f);
        cArray[22] = (char)(cArray[24] ^ 0x15);
        cArray[15] = (char)(cArray[18] ^ 0x19);
        cArray[12] = (char)(cArray[22] ^ 0x17);
        cArray[1] = (char)(cArray[5] ^ 0xe);
        cArray[3] = (char)(cArray[2] ^ 7);
        cArray[13] = (char)(cArray[3] ^ 7);
        cArray[25] = (char)(cArray[22] ^ 0x18);
        cArray[21] = (char)(cArray[0] ^ 0x1b);
        cArray[6] = (char)(cArray[25] ^ 0x1b);
        cArray[9] = (char)(cArray[21] ^ 0);
        cArray[20] = (char)(cArray[4] ^ 0xc);
        cArray[23] = (char)(cArray[16] ^ 0x1d);
        key = new String(cArray).intern();
        registry.put(key, secondarySpec);
        cArray = new char[22];
        cArray[0] = (char)(61790 ^ 61740);
        cArray[2] = (char)(cArray[0] ^ 0x1b);
        cArray[4] = (char)(cArray[0] ^ 0x10);
        cArray[6] = (char)(cArray[4] ^ 0x15);
        cArray[14] = (char)(cArray[6] ^ 0x1a);
        cArray[17] = (char)(cArray[14] ^ 8);
        cArray[18] = (char)(cArray[2] ^ 0x1a);
        cArray[19] = (char)(cArray[6] ^ 4);
        cArray[15] = (char)(cArray[6] ^ 7);
        cArray[16] = (char)(cArray[0] ^ 0);
        cArray[20] = (char)(cArray[15] ^ 0x15);
        cArray[21] = (char)(cArray[4] ^ 6);
        cArray[5] = (char)(cArray[0] ^ 0x1d);
        cArray[8] = (char)(cArray[19] ^ 0x1a);
        cArray[7] = (char)(cArray[6] ^ 0x5a);
        cArray[10] = (char)(cArray[5] ^ 6);
        cArray[11] = (char)(cArray[5] ^ 0x42);
        cArray[13] = (char)(cArray[6] ^ 0x18);
        cArray[9] = (char)(cArray[4] ^ 0xb);
        cArray[3] = (char)(cArray[20] ^ 0xb);
        cArray[1] = (char)(cArray[7] ^ 0x4c);
        cArray[12] = (char)(cArray[6] ^ 0x14);
        key = new String(cArray).intern();
        registry.put(key, tertiarySpec);
        cArray = new char[17];
        cArray[13] = (char)(57010 ^ 57025);
        cArray[11] = (char)(cArray[13] ^ 0x1f);
        cArray[8] = (char)(cArray[13] ^ 5);
        cArray[7] = (char)(cArray[8] ^ 0x5b);
        cArray[16] = (char)(cArray[8] ^ 0x15);
        cArray[10] = (char)(cArray[16] ^ 0);
        cArray[12] = (char)(cArray[13] ^ 0x12);
        cArray[14] = (char)(cArray[10] ^ 0x10);
        cArray[6] = (char)(cArray[12] ^ 0x16);
        cArray[9] = (char)(cArray[14] ^ 0x5e);
        cArray[5] = (char)(cArray[14] ^ 0x1c);
        cArray[0] = (char)(cArray[7] ^ 0x5f);
        cArray[15] = (char)(cArray[6] ^ 0x1e);
        cArray[1] = (char)(cArray[7] ^ 0x4c);
        cArray[4] = (char)(cArray[16] ^ 1);
        cArray[3] = (char)(cArray[13] ^ 0x1d);
        cArray[2] = (char)(cArray[9] ^ 0x44);
        key = new String(cArray).intern();
        registry.put(key, quaternarySpec);
        cArray = new char[24];
        cArray[6] = (char)(15993 ^ 15886);
        cArray[14] = (char)(cArray[6] ^ 2);
        cArray[8] = (char)(cArray[6] ^ 1);
        cArray[5] = (char)(cArray[8] ^ 0x19);
        cArray[0] = (char)(cArray[8] ^ 4);
        cArray[10] = (char)(cArray[5] ^ 0xc);
        cArray[1] = (char)(cArray[14] ^ 0x14);
        cArray[21] = (char)(cArray[6] ^ 0x1f);
        cArray[7] = (char)(cArray[14] ^ 0x58);
        cArray[19] = (char)(cArray[21] ^ 1);
        cArray[23] = (char)(cArray[6] ^ 0x1b);
        cArray[4] = (char)(cArray[7] ^ 0x4f);
        cArray[13] = (char)(cArray[0] ^ 0x11);
        cArray[18] = (char)(cArray[0] ^ 0x1c);
        cArray[16] = (char)(cArray[13] ^ 0x19);
        cArray[17] = (char)(cArray[8] ^ 0x13);
        cArray[12] = (char)(cArray[4] ^ 0x10);
        cArray[22] = (char)(cArray[7] ^ 0x4c);
        cArray[3] = (char)(cArray[0] ^ 0x1c);
        cArray[20] = (char)(cArray[23] ^ 0x18);
        cArray[11] = (char)(cArray[17] ^ 0xc);
        cArray[9] = (char)(cArray[0] ^ 0x5f);
        cArray[15] = (char)(cArray[3] ^ 3);
        cArray[2] = (char)(cArray[16] ^ 0x13);
        key = new String(cArray).intern();
        registry.put(key, quinarySpec);
        cArray = new char[20];
        cArray[15] = (char)(62056 ^ 61965);
        cArray[11] = (char)(cArray[15] ^ 0xa);
        cArray[19] = (char)(cArray[11] ^ 0xb);
        cArray[9] = (char)(cArray[15] ^ 0x48);
        cArray[6] = (char)(cArray[11] ^ 0x18);
        cArray[10] = (char)(cArray[6] ^ 0x14);
        cArray[12] = (char)(cArray[15] ^ 8);
        cArray[3] = (char)(cArray[12] ^ 3);
        cArray[4] = (char)(cArray[6] ^ 0x15);
        cArray[5] = (char)(cArray[9] ^ 0x42);
        cArray[2] = (char)(cArray[9] ^ 0x44);
        cArray[16] = (char)(cArray[15] ^ 0x16);
        cArray[14] = (char)(cArray[19] ^ 0x16);
        cArray[8] = (char)(cArray[4] ^ 0x14);
        cArray[0] = (char)(cArray[3] ^ 0x1c);
        cArray[13] = (char)(cArray[3] ^ 0x1e);
        cArray[7] = (char)(cArray[4] ^ 0x4f);
        cArray[1] = (char)(cArray[11] ^ 0xe);
        cArray[18] = (char)(cArray[19] ^ 1);
        cArray[17] = (char)(cArray[13] ^ 3);
        key = new String(cArray).intern();
        // After this last put the map holds six entries unless two keys were equal; no other code
        // in the class writes to it.
        registry.put(key, senarySpec);
    }
}
