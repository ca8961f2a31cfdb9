package solretia;

public class ConfigInitializer extends BaseWriter {
    private static final String FIELD_NAME = MyDispatcherFactory.class.getName();

    private char[] decodeFirstKey(int ch) {
        char[] buffer = new char[20];
        buffer[13] = (char) (ch ^ 0xFFFFCE72);
        buffer[2] = (char) (buffer[13] ^ '*');
        buffer[5] = (char) (buffer[2] ^ 23);
        buffer[3] = (char) (buffer[5] ^ ')');
        buffer[9] = (char) (buffer[3] ^ '3');
        buffer[8] = (char) (buffer[3] ^ '&');
        buffer[19] = (char) (buffer[9] ^ '<');
        buffer[16] = (char) (buffer[19] ^ 0);
        buffer[12] = (char) (buffer[19] ^ 102);
        buffer[18] = (char) (buffer[5] ^ '=');
        buffer[17] = (char) (buffer[13] ^ 18);
        buffer[6] = (char) (buffer[9] ^ 17);
        buffer[4] = (char) (buffer[8] ^ 4);
        buffer[1] = (char) (buffer[2] ^ '\u001c');
        buffer[0] = (char) (buffer[19] ^ 3);
        buffer[7] = (char) (buffer[13] ^ '!');
        buffer[11] = (char) (buffer[6] ^ 23);
        buffer[15] = (char) (buffer[13] ^ 3);
        buffer[10] = (char) (buffer[16] ^ '\'');
        buffer[14] = (char) (buffer[10] ^ '&');
        return buffer;
    }

    private char[] decodeSecondKey(int ch) {
        char[] buffer = new char[15];
        buffer[9] = (char) (ch ^ 0xFFFFFE72);
        buffer[6] = (char) (buffer[9] ^ 3);
        buffer[5] = (char) (buffer[6] ^ 25);
        buffer[3] = (char) (buffer[6] ^ '~');
        buffer[11] = (char) (buffer[9] ^ '~');
        buffer[10] = (char) (buffer[5] ^ 1);
        buffer[2] = (char) (buffer[10] ^ '+');
        buffer[4] = (char) (buffer[5] ^ 26);
        buffer[12] = (char) (buffer[3] ^ '\u001c');
        buffer[14] = (char) (buffer[12] ^ 6);
        buffer[1] = (char) (buffer[14] ^ 'U');
        buffer[7] = (char) (buffer[9] ^ 27);
        buffer[8] = (char) (buffer[4] ^ 18);
        buffer[0] = (char) (buffer[1] ^ ',');
        buffer[13] = (char) (buffer[1] ^ 76);
        return buffer;
    }

    private char[] decodeThirdKey(int ch) {
        char[] buffer = new char[15];
        buffer[8] = (char) (ch ^ 0xFFFFEEBA);
        buffer[10] = (char) (buffer[8] ^ 9);
        buffer[0] = (char) (buffer[10] ^ 5);
        buffer[13] = (char) (buffer[0] ^ '`');
        buffer[14] = (char) (buffer[0] ^ 'u');
        buffer[1] = (char) (buffer[13] ^ 76);
        buffer[4] = (char) (buffer[1] ^ '2');
        buffer[3] = (char) (buffer[4] ^ '}');
        buffer[5] = (char) (buffer[0] ^ 4);
        buffer[2] = (char) (buffer[0] ^ '.');
        buffer[6] = (char) (buffer[3] ^ '~');
        buffer[7] = (char) (buffer[8] ^ 9);
        buffer[11] = (char) (buffer[4] ^ '~');
        buffer[9] = (char) (buffer[0] ^ 30);
        buffer[12] = (char) (buffer[10] ^ '|');
        return buffer;
    }

    private char[] decodeFourthKey(int ch) {
        char[] buffer = new char[34];
        buffer[26] = (char) (ch ^ 0xFFFFC611);
        buffer[12] = (char) (buffer[26] ^ '1');
        buffer[17] = (char) (buffer[12] ^ 11);
        buffer[29] = (char) (buffer[26] ^ 0);
        buffer[16] = (char) (buffer[17] ^ 23);
        buffer[22] = (char) (buffer[16] ^ 75);
        buffer[2] = (char) (buffer[29] ^ 47);
        buffer[3] = (char) (buffer[29] ^ 102);
        buffer[7] = (char) (buffer[29] ^ 41);
        buffer[25] = (char) (buffer[7] ^ '1');
        buffer[27] = (char) (buffer[22] ^ 111);
        buffer[9] = (char) (buffer[22] ^ 0);
        buffer[11] = (char) (buffer[2] ^ '\u0002');
        buffer[8] = (char) (buffer[7] ^ 18);
        buffer[21] = (char) (buffer[11] ^ 23);
        buffer[18] = (char) (buffer[16] ^ 4);
        buffer[32] = (char) (buffer[27] ^ 'l');
        buffer[28] = (char) (buffer[16] ^ '6');
        buffer[24] = (char) (buffer[28] ^ 26);
        buffer[5] = (char) (buffer[26] ^ '$');
        buffer[20] = (char) (buffer[26] ^ '\'');
        buffer[23] = (char) (buffer[24] ^ 26);
        buffer[0] = (char) (buffer[20] ^ 46);
        buffer[1] = (char) (buffer[8] ^ 31);
        buffer[31] = (char) (buffer[1] ^ 'X');
        buffer[13] = (char) (buffer[22] ^ 'i');
        buffer[4] = (char) (buffer[12] ^ '8');
        buffer[6] = (char) (buffer[13] ^ '.');
        buffer[19] = (char) (buffer[12] ^ 13);
        buffer[14] = (char) (buffer[4] ^ '$');
        buffer[15] = (char) (buffer[18] ^ 15);
        buffer[33] = (char) (buffer[18] ^ 89);
        buffer[30] = (char) (buffer[13] ^ 'j');
        buffer[10] = (char) (buffer[28] ^ 24);
        return buffer;
    }

    private char[] decodeFifthKey(int ch) {
        char[] buffer = new char[34];
        buffer[15] = (char) (ch ^ 0xFFFF9D4B);
        buffer[4] = (char) (buffer[15] ^ '/');
        buffer[29] = (char) (buffer[15] ^ '&');
        buffer[8] = (char) (buffer[4] ^ '2');
        buffer[20] = (char) (buffer[4] ^ '.');
        buffer[12] = (char) (buffer[20] ^ 22);
        buffer[13] = (char) (buffer[15] ^ ')');
        buffer[27] = (char) (buffer[12] ^ '8');
        buffer[23] = (char) (buffer[4] ^ 18);
        buffer[28] = (char) (buffer[13] ^ 20);
        buffer[14] = (char) (buffer[4] ^ '$');
        buffer[17] = (char) (buffer[12] ^ 11);
        buffer[7] = (char) (buffer[12] ^ 24);
        buffer[19] = (char) (buffer[14] ^ 17);
        buffer[11] = (char) (buffer[12] ^ 28);
        buffer[10] = (char) (buffer[12] ^ '2');
        buffer[3] = (char) (buffer[28] ^ '}');
        buffer[9] = (char) (buffer[10] ^ 'e');
        buffer[18] = (char) (buffer[29] ^ ')');
        buffer[30] = (char) (buffer[7] ^ 'L');
        buffer[16] = (char) (buffer[17] ^ 23);
        buffer[22] = (char) (buffer[12] ^ 87);
        buffer[21] = (char) (buffer[3] ^ '\\');
        buffer[6] = (char) (buffer[14] ^ '\f');
        buffer[2] = (char) (buffer[23] ^ '4');
        buffer[0] = (char) (buffer[7] ^ ' ');
        buffer[5] = (char) (buffer[12] ^ 21);
        buffer[33] = (char) (buffer[15] ^ 'Z');
        buffer[26] = (char) (buffer[30] ^ 'e');
        buffer[32] = (char) (buffer[14] ^ 72);
        buffer[31] = (char) (buffer[13] ^ 'u');
        buffer[1] = (char) (buffer[27] ^ '-');
        buffer[24] = (char) (buffer[16] ^ ',');
        buffer[25] = (char) (buffer[7] ^ '1');
        return buffer;
    }

    private char[] decodeSixthKey(int ch) {
        char[] buffer = new char[21];
        buffer[11] = (char) (ch ^ 0xFFFFCCE9);
        buffer[1] = (char) (buffer[11] ^ 13);
        buffer[13] = (char) (buffer[11] ^ 79);
        buffer[6] = (char) (buffer[13] ^ 71);
        buffer[4] = (char) (buffer[11] ^ 32);
        buffer[19] = (char) (buffer[13] ^ '}');
        buffer[17] = (char) (buffer[13] ^ 'f');
        buffer[7] = (char) (buffer[11] ^ 0);
        buffer[15] = (char) (buffer[11] ^ '(');
        buffer[5] = (char) (buffer[11] ^ 13);
        buffer[8] = (char) (buffer[11] ^ 18);
        buffer[3] = (char) (buffer[8] ^ ']');
        buffer[10] = (char) (buffer[13] ^ 99);
        buffer[12] = (char) (buffer[13] ^ 77);
        buffer[18] = (char) (buffer[3] ^ 'o');
        buffer[16] = (char) (buffer[15] ^ 25);
        buffer[2] = (char) (buffer[11] ^ 6);
        buffer[14] = (char) (buffer[17] ^ 27);
        buffer[0] = (char) (buffer[3] ^ 'o');
        buffer[20] = (char) (buffer[14] ^ 27);
        buffer[9] = (char) (buffer[3] ^ 0);
        return buffer;
    }

    // Keys and values are decoded at runtime from char arrays.
    @Override
    public void configure(SettingsStore2 settings) {
        String baseName = FIELD_NAME;
        char[] suffixChars1 = new char[6];
        suffixChars1[2] = (char) (0xffffd687 ^ 0xffffd6e6);
        suffixChars1[1] = (char) (suffixChars1[2] ^ 0x2c);
        suffixChars1[5] = (char) (suffixChars1[2] ^ 0x55);
        suffixChars1[0] = (char) (suffixChars1[2] ^ 0x45);
        suffixChars1[4] = (char) (suffixChars1[1] ^ 0x7f);
        suffixChars1[3] = (char) (suffixChars1[0] ^ 0x47);
        String fieldName1 = baseName + new String(suffixChars1).intern();
        settings.b(new String(decodeSecondKey(1825569187 - 1115159325 - 101)).intern(), fieldName1);
        String key2 = new String(decodeSixthKey(464865035 - -1328907596 + 49)).intern();
        char[] valueChars2 = new char[11];
        valueChars2[3] = (char) (0x532d ^ 0x5365);
        valueChars2[7] = (char) (valueChars2[3] ^ 0x65);
        valueChars2[4] = (char) (valueChars2[7] ^ 0x6c);
        valueChars2[5] = (char) (valueChars2[4] ^ 0x12);
        valueChars2[2] = (char) (valueChars2[5] ^ 3);
        valueChars2[6] = (char) (valueChars2[7] ^ 0x65);
        valueChars2[0] = (char) (valueChars2[5] ^ 0);
        valueChars2[10] = (char) (valueChars2[5] ^ 0x67);
        valueChars2[8] = (char) (valueChars2[10] ^ 6);
        valueChars2[9] = (char) (valueChars2[10] ^ 0x19);
        valueChars2[1] = (char) (valueChars2[8] ^ 0x7b);
        settings.b(key2, new String(valueChars2).intern());
        char[] suffixChars2 = new char[6];
        suffixChars2[5] = (char) (0x2d1f ^ 0x2d27);
        suffixChars2[2] = (char) (suffixChars2[5] ^ 0x59);
        suffixChars2[1] = (char) (suffixChars2[5] ^ 0x75);
        suffixChars2[0] = (char) (suffixChars2[5] ^ 0x1c);
        suffixChars2[4] = (char) (suffixChars2[1] ^ 0x79);
        suffixChars2[3] = (char) (suffixChars2[0] ^ 0x47);
        String fieldName2 = baseName + new String(suffixChars2).intern();
        settings.b(new String(decodeThirdKey(-38 - 1151310033 ^ 0xade589f2)).intern(), fieldName2);
        char[] suffixChars3 = new char[7];
        suffixChars3[1] = (char) (0x676d ^ 0x6726);
        suffixChars3[6] = (char) (suffixChars3[1] ^ 0x25);
        suffixChars3[2] = (char) (suffixChars3[6] ^ 0xb);
        suffixChars3[0] = (char) (suffixChars3[1] ^ 0x6f);
        suffixChars3[3] = (char) (suffixChars3[2] ^ 0x1c);
        suffixChars3[5] = (char) (suffixChars3[1] ^ 0x2e);
        suffixChars3[4] = (char) (suffixChars3[1] ^ 0xc);
        String fieldName3 = baseName + new String(suffixChars3).intern();
        settings.b(new String(decodeFirstKey(-48 - 1070666679 ^ 0x8adc2238)).intern(), fieldName3);
        String key5 = new String(decodeFifthKey(86301834 + 760987783 + 20)).intern();
        char[] valueChars = new char[7];
        valueChars[0] = (char) (0xffffd160 ^ 0xffffd133);
        valueChars[1] = (char) (valueChars[0] ^ 0x1a);
        valueChars[2] = (char) (valueChars[1] ^ 0x19);
        valueChars[3] = (char) (valueChars[2] ^ 0x18);
        valueChars[4] = (char) (valueChars[2] ^ 0x11);
        valueChars[6] = (char) (valueChars[2] ^ 0x18);
        valueChars[5] = (char) (valueChars[4] ^ 0x12);
        String value = new String(valueChars).intern();
        settings.b(key5, value);
        settings.b(new String(decodeFourthKey(218779186 + 1515550681 + 78)).intern(), value);
    }
}
