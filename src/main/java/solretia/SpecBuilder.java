/*
 * Collects names in order, each paired with an optional AlgorithmParameterSpec, in two parallel
 * lists. Both add methods append to both lists, so the lists always have the same length. Each
 * method returns this so calls can be chained. build hands the builder itself to
 * ParameterSpecGroup, which reads the lists there, and it refuses to build while no name has been
 * added.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;

public class SpecBuilder {

    /**
     * Entry i here belongs with entry i in specs.
     */
    List<String> names = new ArrayList();

    List<AlgorithmParameterSpec> specs = new ArrayList();

    public SpecBuilder add(String name) {
        this.names.add(name);
        // The null placeholder keeps the lists aligned. For example, add("a") then
        // addWithSpec("b", s) gives names [a, b] and specs [null, s].
        this.specs.add(null);
        return this;
    }

    public SpecBuilder addWithSpec(String name, AlgorithmParameterSpec spec) {
        this.names.add(name);
        this.specs.add(spec);
        return this;
    }

    public ParameterSpecGroup build() {
        if (!this.names.isEmpty()) {
            return new ParameterSpecGroup(this);
        } else {
            // An empty builder throws IllegalStateException with a message built from a char
            // array.
            char[] cs = new char[47];
            cs[10] = (char) (0x2a67 ^ 0x2a0b);
            cs[38] = (char) (cs[10] ^ 1);
            cs[45] = (char) (cs[38] ^ 8);
            cs[29] = (char) (cs[45] ^ 0xa);
            cs[1] = (char) (cs[10] ^ 0xd);
            cs[44] = (char) (cs[1] ^ 5);
            cs[21] = (char) (cs[45] ^ 0xd);
            cs[46] = (char) (cs[38] ^ 9);
            cs[7] = (char) (cs[38] ^ 0xe);
            cs[39] = (char) (cs[1] ^ 4);
            cs[13] = (char) (cs[7] ^ 0x16);
            cs[6] = (char) (cs[45] ^ 0x45);
            cs[34] = (char) (cs[10] ^ 1);
            cs[20] = (char) (cs[34] ^ 0x19);
            cs[41] = (char) (cs[20] ^ 0x54);
            cs[33] = (char) (cs[34] ^ 5);
            cs[8] = (char) (cs[6] ^ 0x41);
            cs[43] = (char) (cs[33] ^ 0xc);
            cs[26] = (char) (cs[41] ^ 0x41);
            cs[40] = (char) (cs[7] ^ 0x10);
            cs[42] = (char) (cs[6] ^ 0x41);
            cs[3] = (char) (cs[20] ^ 0x1a);
            cs[11] = (char) (cs[33] ^ 0x48);
            cs[31] = (char) (cs[44] ^ 0xd);
            cs[36] = (char) (cs[34] ^ 3);
            cs[30] = (char) (cs[43] ^ 0x16);
            cs[28] = (char) (cs[30] ^ 0x15);
            cs[22] = (char) (cs[3] ^ 0x4e);
            cs[18] = (char) (cs[22] ^ 0x57);
            cs[0] = (char) (cs[6] ^ 0x43);
            cs[27] = (char) (cs[20] ^ 0x18);
            cs[23] = (char) (cs[36] ^ 0);
            cs[14] = (char) (cs[34] ^ 4);
            cs[5] = (char) (cs[44] ^ 0x10);
            cs[32] = (char) (cs[45] ^ 0x11);
            cs[37] = (char) (cs[5] ^ 0x15);
            cs[15] = (char) (cs[30] ^ 0x1e);
            cs[25] = (char) (cs[23] ^ 0x4e);
            cs[12] = (char) (cs[13] ^ 0x17);
            cs[16] = (char) (cs[10] ^ 8);
            cs[35] = (char) (cs[43] ^ 0x44);
            cs[9] = (char) (cs[38] ^ 1);
            cs[4] = (char) (cs[6] ^ 0x4f);
            cs[19] = (char) (cs[9] ^ 5);
            cs[24] = (char) (cs[7] ^ 0xc);
            cs[17] = (char) (cs[37] ^ 0x41);
            cs[2] = (char) (cs[35] ^ 0x4e);
            throw new IllegalStateException(new String(cs).intern());
        }
    }
}
