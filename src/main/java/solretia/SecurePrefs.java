package solretia;

public class SecurePrefs {
    private PreferenceStore primaryStore;
    private PreferenceStore secondaryStore;
    private PreferenceStore sessionStore;
    private PreferenceStore tokenStore;
    private CipherKey cipherKey;

    public SecurePrefs() {
        initStores();
    }

    private void initStores() {
        char[] kAlphabet1 = new char[16];
        kAlphabet1[1] = (char) (0xffffac35 ^ 0xffffac5a);
        kAlphabet1[11] = (char) (kAlphabet1[1] ^ 27);
        kAlphabet1[9] = (char) (kAlphabet1[1] ^ 14);
        kAlphabet1[10] = (char) (kAlphabet1[9] ^ 17);
        kAlphabet1[4] = (char) (kAlphabet1[9] ^ 21);
        kAlphabet1[14] = (char) (kAlphabet1[10] ^ 30);
        kAlphabet1[15] = (char) (kAlphabet1[10] ^ 49);
        kAlphabet1[5] = (char) (kAlphabet1[11] ^ 29);
        kAlphabet1[0] = (char) (kAlphabet1[4] ^ 56);
        kAlphabet1[8] = (char) (kAlphabet1[10] ^ 51);
        kAlphabet1[6] = (char) (kAlphabet1[14] ^ 1);
        kAlphabet1[12] = (char) (kAlphabet1[11] ^ 21);
        kAlphabet1[13] = (char) (kAlphabet1[0] ^ 37);
        kAlphabet1[7] = (char) (kAlphabet1[1] ^ 1);
        kAlphabet1[2] = (char) (kAlphabet1[9] ^ 2);
        kAlphabet1[3] = (char) (kAlphabet1[2] ^ 2);
        String primaryKey1 = new String(kAlphabet1).intern();
        this.primaryStore = new PreferenceStore(primaryKey1);
        char[] kAlphabet2 = new char[15];
        kAlphabet2[7] = (char) (0xfffff1c1 ^ 0xfffff1af);
        kAlphabet2[13] = (char) (kAlphabet2[7] ^ 15);
        kAlphabet2[12] = (char) (kAlphabet2[13] ^ 44);
        kAlphabet2[5] = (char) (kAlphabet2[12] ^ 36);
        kAlphabet2[0] = (char) (kAlphabet2[13] ^ 45);
        kAlphabet2[3] = (char) (kAlphabet2[0] ^ 45);
        kAlphabet2[10] = (char) (kAlphabet2[12] ^ 34);
        kAlphabet2[9] = (char) (kAlphabet2[0] ^ '>');
        kAlphabet2[8] = (char) (kAlphabet2[3] ^ '(');
        kAlphabet2[14] = (char) (kAlphabet2[3] ^ 15);
        kAlphabet2[11] = (char) (kAlphabet2[0] ^ 34);
        kAlphabet2[6] = (char) (kAlphabet2[10] ^ '\u0000');
        kAlphabet2[1] = (char) (kAlphabet2[12] ^ 34);
        kAlphabet2[2] = (char) (kAlphabet2[12] ^ '.');
        kAlphabet2[4] = (char) (kAlphabet2[10] ^ 27);
        String secondaryKey1 = new String(kAlphabet2).intern();
        this.secondaryStore = new PreferenceStore(secondaryKey1);
        char[] kAlphabet3 = new char[16];
        kAlphabet3[3] = (char) (0xffff9c2d ^ 0xffff9c4c);
        kAlphabet3[5] = (char) (kAlphabet3[3] ^ '\b');
        kAlphabet3[10] = (char) (kAlphabet3[5] ^ 25);
        kAlphabet3[14] = (char) (kAlphabet3[5] ^ 7);
        kAlphabet3[9] = (char) (kAlphabet3[5] ^ '\b');
        kAlphabet3[0] = (char) (kAlphabet3[10] ^ 60);
        kAlphabet3[11] = (char) (kAlphabet3[0] ^ 56);
        kAlphabet3[1] = (char) (kAlphabet3[14] ^ '\u0001');
        kAlphabet3[7] = (char) (kAlphabet3[10] ^ 30);
        kAlphabet3[15] = (char) (kAlphabet3[11] ^ 57);
        kAlphabet3[4] = (char) (kAlphabet3[14] ^ 26);
        kAlphabet3[13] = (char) (kAlphabet3[11] ^ 29);
        kAlphabet3[2] = (char) (kAlphabet3[13] ^ '\n');
        kAlphabet3[12] = (char) (kAlphabet3[4] ^ 21);
        kAlphabet3[8] = (char) (kAlphabet3[7] ^ 45);
        kAlphabet3[6] = (char) (kAlphabet3[15] ^ 34);
        String sessionKey1 = new String(kAlphabet3).intern();
        this.sessionStore = new PreferenceStore(sessionKey1);
        char[] kAlphabet4 = new char[14];
        kAlphabet4[1] = (char) (2855 ^ 2888);
        kAlphabet4[2] = (char) (kAlphabet4[1] ^ '\f');
        kAlphabet4[5] = (char) (kAlphabet4[1] ^ 6);
        kAlphabet4[4] = (char) (kAlphabet4[1] ^ 27);
        kAlphabet4[7] = (char) (kAlphabet4[1] ^ '\u0001');
        kAlphabet4[11] = (char) (kAlphabet4[2] ^ 21);
        kAlphabet4[12] = (char) (kAlphabet4[5] ^ 0);
        kAlphabet4[0] = (char) (kAlphabet4[1] ^ 35);
        kAlphabet4[8] = (char) (kAlphabet4[1] ^ '%');
        kAlphabet4[3] = (char) (kAlphabet4[12] ^ '\b');
        kAlphabet4[9] = (char) (kAlphabet4[1] ^ 14);
        kAlphabet4[6] = (char) (kAlphabet4[11] ^ 25);
        kAlphabet4[10] = (char) (kAlphabet4[5] ^ 27);
        kAlphabet4[13] = (char) (kAlphabet4[0] ^ '?');
        String tokenKey1 = new String(kAlphabet4).intern();
        this.tokenStore = new PreferenceStore(tokenKey1);
        boolean isPrimaryEmpty = this.primaryStore.getString(primaryKey1).isEmpty();
        char[] kAlphabet5 = new char[17];
        kAlphabet5[14] = (char) (0x337d ^ 0x3330);
        kAlphabet5[9] = (char) (kAlphabet5[14] ^ 61);
        kAlphabet5[5] = (char) (kAlphabet5[9] ^ 25);
        kAlphabet5[3] = (char) (kAlphabet5[5] ^ '\b');
        kAlphabet5[2] = (char) (kAlphabet5[5] ^ '\n');
        kAlphabet5[1] = (char) (kAlphabet5[2] ^ '\f');
        kAlphabet5[7] = (char) (kAlphabet5[5] ^ 7);
        kAlphabet5[8] = (char) (kAlphabet5[7] ^ '=');
        kAlphabet5[4] = (char) (kAlphabet5[9] ^ 4);
        kAlphabet5[15] = (char) (kAlphabet5[3] ^ 0);
        kAlphabet5[10] = (char) (kAlphabet5[2] ^ '\n');
        kAlphabet5[6] = (char) (kAlphabet5[9] ^ '\u001f');
        kAlphabet5[0] = (char) (kAlphabet5[7] ^ '\"');
        kAlphabet5[12] = (char) (kAlphabet5[0] ^ ')');
        kAlphabet5[16] = (char) (kAlphabet5[14] ^ '#');
        kAlphabet5[11] = (char) (kAlphabet5[1] ^ 11);
        kAlphabet5[13] = (char) (kAlphabet5[6] ^ 29);
        String tokenKey = new String(kAlphabet5).intern();
        if (isPrimaryEmpty ||
            this.secondaryStore.getString(secondaryKey1).isEmpty() ||
            this.sessionStore.getString(sessionKey1).isEmpty() ||
            this.tokenStore.getString(tokenKey).isEmpty()) {

            char[] kAlphabet6 = new char[7];
            kAlphabet6[3] = (char) (0x5960 ^ 0x5914);
            kAlphabet6[0] = (char) (kAlphabet6[3] ^ 38);
            kAlphabet6[5] = (char) (kAlphabet6[0] ^ 55);
            kAlphabet6[2] = (char) (kAlphabet6[5] ^ '\n');
            kAlphabet6[6] = (char) (kAlphabet6[2] ^ 22);
            kAlphabet6[4] = (char) (kAlphabet6[0] ^ 25);
            kAlphabet6[1] = (char) (kAlphabet6[6] ^ 22);
            String tag = new String(kAlphabet6).intern();

            char[] kAlphabet7 = new char[30];
            kAlphabet7[18] = (char) (0x3433 ^ 0x3452);
            kAlphabet7[21] = (char) (kAlphabet7[18] ^ 'A');
            kAlphabet7[3] = (char) (kAlphabet7[18] ^ 4);
            kAlphabet7[22] = (char) (kAlphabet7[21] ^ 'W');
            kAlphabet7[4] = (char) (kAlphabet7[18] ^ 19);
            kAlphabet7[19] = (char) (kAlphabet7[22] ^ 25);
            kAlphabet7[13] = (char) (kAlphabet7[21] ^ 'R');
            kAlphabet7[17] = (char) (kAlphabet7[4] ^ 'R');
            kAlphabet7[5] = (char) (kAlphabet7[22] ^ 22);
            kAlphabet7[2] = (char) (kAlphabet7[22] ^ 25);
            kAlphabet7[28] = (char) (kAlphabet7[2] ^ 11);
            kAlphabet7[6] = (char) (kAlphabet7[4] ^ 6);
            kAlphabet7[20] = (char) (kAlphabet7[28] ^ 1);
            kAlphabet7[26] = (char) (kAlphabet7[19] ^ 'N');
            kAlphabet7[29] = (char) (kAlphabet7[2] ^ 23);
            kAlphabet7[0] = (char) (kAlphabet7[2] ^ '\t');
            kAlphabet7[10] = (char) (kAlphabet7[22] ^ 18);
            kAlphabet7[27] = (char) (kAlphabet7[26] ^ 'K');
            kAlphabet7[24] = (char) (kAlphabet7[10] ^ 23);
            kAlphabet7[11] = (char) (kAlphabet7[19] ^ 25);
            kAlphabet7[1] = (char) (kAlphabet7[29] ^ 28);
            kAlphabet7[16] = (char) (kAlphabet7[18] ^ 21);
            kAlphabet7[23] = (char) (kAlphabet7[20] ^ 11);
            kAlphabet7[15] = (char) (kAlphabet7[2] ^ '\u0001');
            kAlphabet7[8] = (char) (kAlphabet7[13] ^ 'R');
            kAlphabet7[12] = (char) (kAlphabet7[0] ^ 'G');
            kAlphabet7[7] = (char) (kAlphabet7[8] ^ 'E');
            kAlphabet7[9] = (char) (kAlphabet7[26] ^ 'N');
            kAlphabet7[14] = (char) (kAlphabet7[21] ^ 'O');
            kAlphabet7[25] = (char) (kAlphabet7[12] ^ 'K');
            String message = new String(kAlphabet7).intern();
            Logger4.info(tag, message);

            String primaryHex = HexUtils2.toHex(RandomBytes.nextBytes(32));
            this.primaryStore.putString(primaryKey1, primaryHex);
            String secondaryHex = HexUtils2.toHex(RandomBytes.nextBytes(32));
            this.secondaryStore.putString(secondaryKey1, secondaryHex);
            String sessionHex = HexUtils2.toHex(RandomBytes.nextBytes(32));
            this.sessionStore.putString(sessionKey1, sessionHex);
            String tokenHex = HexUtils2.toHex(RandomBytes.nextBytes(32));
            this.tokenStore.putString(tokenKey, tokenHex);
        }
        this.cipherKey = CipherKey.create(
            this.primaryStore.getString(primaryKey1),
            this.secondaryStore.getString(secondaryKey1),
            this.sessionStore.getString(sessionKey1),
            this.tokenStore.getString(tokenKey));
        if (this.tokenStore.getString(tokenKey1).isEmpty()) {
            String encryptedToken = CryptoHelper.encrypt(RandomBytes.nextToken(32), this.cipherKey);
            this.tokenStore.putString(tokenKey1, encryptedToken);
        }
    }

    String loadSecret() {
        String message;
        if (this.cipherKey == null) {
            char[] kAlphabet8 = new char[19];
            kAlphabet8[5] = (char) (0x70e2 ^ 0x7087);
            kAlphabet8[2] = (char) (kAlphabet8[5] ^ '\n');
            kAlphabet8[15] = (char) (kAlphabet8[5] ^ '\u000b');
            kAlphabet8[8] = (char) (kAlphabet8[15] ^ 26);
            kAlphabet8[9] = (char) (kAlphabet8[8] ^ 29);
            kAlphabet8[12] = (char) (kAlphabet8[15] ^ 7);
            kAlphabet8[4] = (char) (kAlphabet8[9] ^ '\"');
            kAlphabet8[18] = (char) (kAlphabet8[4] ^ '\'');
            kAlphabet8[14] = (char) (kAlphabet8[9] ^ 'I');
            kAlphabet8[0] = (char) (kAlphabet8[12] ^ 27);
            kAlphabet8[13] = (char) (kAlphabet8[14] ^ 'S');
            kAlphabet8[1] = (char) (kAlphabet8[0] ^ 29);
            kAlphabet8[6] = (char) (kAlphabet8[1] ^ 22);
            kAlphabet8[10] = (char) (kAlphabet8[12] ^ 5);
            kAlphabet8[7] = (char) (kAlphabet8[5] ^ '0');
            kAlphabet8[16] = (char) (kAlphabet8[2] ^ 26);
            kAlphabet8[3] = (char) (kAlphabet8[1] ^ 27);
            kAlphabet8[17] = (char) (kAlphabet8[4] ^ '\'');
            kAlphabet8[11] = (char) (kAlphabet8[2] ^ 'O');
            message = new String(kAlphabet8).intern();
        } else {
            PreferenceStore store = this.tokenStore;
            char[] kAlphabet9 = new char[14];
            kAlphabet9[11] = (char) (0x5534 ^ 0x5542);
            kAlphabet9[10] = (char) (kAlphabet9[11] ^ 4);
            kAlphabet9[0] = (char) (kAlphabet9[10] ^ '>');
            kAlphabet9[6] = (char) (kAlphabet9[10] ^ 29);
            kAlphabet9[1] = (char) (kAlphabet9[11] ^ 25);
            kAlphabet9[13] = (char) (kAlphabet9[1] ^ 28);
            kAlphabet9[12] = (char) (kAlphabet9[0] ^ 37);
            kAlphabet9[2] = (char) (kAlphabet9[1] ^ '\f');
            kAlphabet9[9] = (char) (kAlphabet9[12] ^ '\b');
            kAlphabet9[4] = (char) (kAlphabet9[0] ^ 56);
            kAlphabet9[3] = (char) (kAlphabet9[6] ^ 14);
            kAlphabet9[5] = (char) (kAlphabet9[4] ^ '\u001d');
            kAlphabet9[7] = (char) (kAlphabet9[10] ^ 28);
            kAlphabet9[8] = (char) (kAlphabet9[10] ^ 56);
            String encryptedKey = new String(kAlphabet9).intern();

            if (!store.getString(encryptedKey).isEmpty()) {
                return CryptoHelper.decrypt(
                    this.tokenStore.getString(encryptedKey),
                    this.cipherKey);
            }
            char[] kAlphabet10 = new char[15];
            kAlphabet10[13] = (char) (17288 ^ 17380);
            kAlphabet10[9] = (char) (kAlphabet10[13] ^ 31);
            kAlphabet10[14] = (char) (kAlphabet10[9] ^ 31);
            kAlphabet10[0] = (char) (kAlphabet10[14] ^ 27);
            kAlphabet10[2] = (char) (kAlphabet10[13] ^ 30);
            kAlphabet10[10] = (char) (kAlphabet10[9] ^ 'S');
            kAlphabet10[4] = (char) (kAlphabet10[10] ^ 'k');
            kAlphabet10[12] = (char) (kAlphabet10[0] ^ 2);
            kAlphabet10[3] = (char) (kAlphabet10[2] ^ 25);
            kAlphabet10[11] = (char) (kAlphabet10[2] ^ 28);
            kAlphabet10[1] = (char) (kAlphabet10[2] ^ 29);
            kAlphabet10[5] = (char) (kAlphabet10[10] ^ 'E');
            kAlphabet10[8] = (char) (kAlphabet10[11] ^ 7);
            kAlphabet10[6] = (char) (kAlphabet10[2] ^ 11);
            kAlphabet10[7] = (char) (kAlphabet10[14] ^ 'L');
            message = new String(kAlphabet10).intern();
        }
        char[] kAlphabet11 = new char[7];
        kAlphabet11[0] = (char) (0xffffae39 ^ 0xffffae6b);
        kAlphabet11[6] = (char) (kAlphabet11[0] ^ 43);
        kAlphabet11[1] = (char) (kAlphabet11[0] ^ '=');
        kAlphabet11[4] = (char) (kAlphabet11[6] ^ '2');
        kAlphabet11[2] = (char) (kAlphabet11[1] ^ 0);
        kAlphabet11[5] = (char) (kAlphabet11[2] ^ '\n');
        kAlphabet11[3] = (char) (kAlphabet11[0] ^ 38);
        String logTag = new String(kAlphabet11).intern();
        Logger4.error(logTag, message);
        return "";
    }
}
