/*
 * Extends TimingReport with a fixed key and value, both built from char arrays, put into the
 * inherited entries map, plus a name built the same way. addEntry returns this so calls can chain.
 */
package solretia;

import java.util.LinkedHashMap;

public class HeadersBuilder extends TimingReport {

    public HeadersBuilder addEntry() {
        LinkedHashMap<String, String> entries = this.entries;
        char[] cs = new char[6];
        cs[4] = (char) (0xffffc7f9 ^ 0xffffc796);
        cs[0] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[0] ^ 0x14);
        cs[2] = (char) (cs[5] ^ 0x13);
        cs[1] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[1] ^ 0x1a);
        String key = new String(cs).intern();
        char[] cs1 = new char[10];
        cs1[1] = (char) (0xffffa654 ^ 0xffffa631);
        cs1[8] = (char) (cs1[1] ^ 0x17);
        cs1[4] = (char) (cs1[8] ^ 0x1e);
        cs1[9] = (char) (cs1[8] ^ 1);
        cs1[0] = (char) (cs1[9] ^ 0x17);
        cs1[5] = (char) (cs1[9] ^ 0x1c);
        cs1[3] = (char) (cs1[9] ^ 0x16);
        cs1[7] = (char) (cs1[3] ^ 0);
        cs1[2] = (char) (cs1[5] ^ 0x19);
        cs1[6] = (char) (cs1[8] ^ 2);
        // put on the same key replaces the value, so repeated addEntry calls leave one such entry;
        // the LinkedHashMap keeps it at its first insertion position.
        entries.put(key, new String(cs1).intern());
        return this;
    }

    @Override
    public String getName() {
        char[] cs = new char[6];
        cs[1] = (char) (0x5fb9 ^ 0x5fcb);
        cs[4] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[4] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[1] ^ 0x11);
        return new String(cs).intern();
    }
}
