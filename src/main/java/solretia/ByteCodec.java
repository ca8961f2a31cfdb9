package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteCodec {
    private static final Base64Codec3 engine = new fHB();

    public static int decodeBytesTo(byte[] bArr, OutputStream outputStream) throws IOException {
        return engine.decode(bArr, 0, bArr.length, outputStream);
    }

    public static int encodeBytesTo(byte[] bArr, OutputStream outputStream) throws IOException {
        return engine.encode(bArr, 0, bArr.length, outputStream);
    }

    public static int encodeStringTo(String str, OutputStream outputStream) throws IOException {
        return engine.encode(str, outputStream);
    }

    public static byte[] decodeBytes(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            engine.decode(bArr, 0, bArr.length, byteArrayOutputStream);
        } catch (Exception e) {
            // Error message prefix
            char[] cArr = new char[41];
            cArr[39] = (char) (2312 ^ 2354);
            cArr[2] = (char) (cArr[39] ^ 89);
            cArr[34] = (char) (cArr[39] ^ 26);
            cArr[26] = (char) (cArr[39] ^ 95);
            cArr[30] = (char) (cArr[34] ^ 83);
            cArr[32] = (char) (cArr[26] ^ 83);
            cArr[0] = (char) (cArr[32] ^ 83);
            cArr[17] = (char) (cArr[34] ^ 71);
            cArr[24] = (char) (cArr[32] ^ 87);
            cArr[16] = (char) (cArr[30] ^ 29);
            cArr[33] = (char) (cArr[2] ^ 87);
            cArr[18] = (char) (cArr[39] ^ 26);
            cArr[9] = (char) (cArr[39] ^ 26);
            cArr[27] = (char) (cArr[24] ^ 'A');
            cArr[7] = (char) (cArr[16] ^ 1);
            cArr[38] = (char) (cArr[24] ^ 0);
            cArr[22] = (char) (cArr[32] ^ 22);
            cArr[6] = (char) (cArr[34] ^ 'I');
            cArr[14] = (char) (cArr[18] ^ 'D');
            cArr[37] = (char) (cArr[17] ^ 19);
            cArr[35] = (char) (cArr[2] ^ 7);
            cArr[15] = (char) (cArr[17] ^ 14);
            cArr[25] = (char) (cArr[26] ^ 3);
            cArr[10] = (char) (cArr[14] ^ 1);
            cArr[21] = (char) (cArr[34] ^ 'l');
            cArr[20] = (char) (cArr[35] ^ '6');
            cArr[23] = (char) (cArr[21] ^ '?');
            cArr[1] = (char) (cArr[2] ^ 27);
            cArr[11] = (char) (cArr[30] ^ 29);
            cArr[28] = (char) (cArr[25] ^ 4);
            cArr[4] = (char) (cArr[32] ^ 'F');
            cArr[3] = (char) (cArr[30] ^ 22);
            cArr[8] = (char) (cArr[24] ^ '\u000f');
            cArr[36] = (char) (cArr[11] ^ '\u000f');
            cArr[29] = (char) (cArr[17] ^ 6);
            cArr[5] = (char) (cArr[4] ^ 4);
            cArr[12] = (char) (cArr[8] ^ '\r');
            cArr[31] = (char) (cArr[25] ^ 3);
            cArr[13] = (char) (cArr[4] ^ 31);
            cArr[40] = (char) (cArr[35] ^ 'D');
            cArr[19] = (char) (cArr[8] ^ ';');
            String intern = new String(cArr).intern();
            StringBuilder sb = new StringBuilder(intern);
            sb.append(e.getMessage());
            throw new CauseIllegalStateException(sb.toString(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] encodeBytes(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            engine.encode(bArr, 0, bArr.length, byteArrayOutputStream);
        } catch (Exception e) {
            // Error message prefix
            char[] cArr = new char[43];
            cArr[22] = (char) (5473 ^ 5441);
            cArr[27] = (char) (cArr[22] ^ 0);
            cArr[10] = (char) (cArr[22] ^ 'D');
            cArr[38] = (char) (cArr[27] ^ 'I');
            cArr[0] = (char) (cArr[38] ^ '\f');
            cArr[9] = (char) (cArr[10] ^ 'D');
            cArr[25] = (char) (cArr[22] ^ 'F');
            cArr[28] = (char) (cArr[25] ^ 4);
            cArr[1] = (char) (cArr[10] ^ 28);
            cArr[3] = (char) (cArr[22] ^ 'E');
            cArr[29] = (char) (cArr[28] ^ 3);
            cArr[12] = (char) (cArr[1] ^ 27);
            cArr[31] = (char) (cArr[3] ^ 0);
            cArr[40] = (char) (cArr[28] ^ 5);
            cArr[11] = (char) (cArr[38] ^ '\f');
            cArr[42] = (char) (cArr[38] ^ 'I');
            cArr[19] = (char) (cArr[9] ^ 'u');
            cArr[16] = (char) (cArr[28] ^ '\f');
            cArr[26] = (char) (cArr[19] ^ '0');
            cArr[24] = (char) (cArr[28] ^ 3);
            cArr[17] = (char) (cArr[42] ^ 'G');
            cArr[4] = (char) (cArr[1] ^ '\b');
            cArr[39] = (char) (cArr[29] ^ '\u000f');
            cArr[2] = (char) (cArr[26] ^ 6);
            cArr[14] = (char) (cArr[22] ^ 'D');
            cArr[35] = (char) (cArr[42] ^ 'S');
            cArr[6] = (char) (cArr[3] ^ '\f');
            cArr[34] = (char) (cArr[16] ^ 'N');
            cArr[7] = (char) (cArr[3] ^ '\n');
            cArr[23] = (char) (cArr[24] ^ 18);
            cArr[5] = (char) (cArr[14] ^ 16);
            cArr[15] = (char) (cArr[5] ^ 29);
            cArr[8] = (char) (cArr[19] ^ ';');
            cArr[32] = (char) (cArr[0] ^ 'S');
            cArr[21] = (char) (cArr[4] ^ '<');
            cArr[30] = (char) (cArr[21] ^ '?');
            cArr[18] = (char) (cArr[10] ^ 'D');
            cArr[33] = (char) (cArr[0] ^ 'Q');
            cArr[41] = (char) (cArr[29] ^ '[');
            cArr[13] = (char) (cArr[18] ^ 'O');
            cArr[36] = (char) (cArr[15] ^ 29);
            cArr[20] = (char) (cArr[30] ^ '!');
            cArr[37] = (char) (cArr[40] ^ 21);
            String intern = new String(cArr).intern();
            StringBuilder sb = new StringBuilder(intern);
            sb.append(e.getMessage());
            throw new Base64DecodeException(sb.toString(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] encodeString(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            engine.encode(str, byteArrayOutputStream);
        } catch (Exception e) {
            // Error message prefix
            char[] cArr = new char[43];
            cArr[23] = (char) (25814 ^ 25765);
            cArr[4] = (char) (cArr[23] ^ 3);
            cArr[7] = (char) (cArr[23] ^ 28);
            cArr[12] = (char) (cArr[4] ^ 19);
            cArr[41] = (char) (cArr[12] ^ 89);
            cArr[24] = (char) (cArr[41] ^ 91);
            cArr[17] = (char) (cArr[23] ^ 20);
            cArr[37] = (char) (cArr[17] ^ 21);
            cArr[29] = (char) (cArr[12] ^ 2);
            cArr[22] = (char) (cArr[41] ^ 26);
            cArr[13] = (char) (cArr[17] ^ '\b');
            cArr[6] = (char) (cArr[37] ^ 27);
            cArr[39] = (char) (cArr[12] ^ '\r');
            cArr[2] = (char) (cArr[37] ^ 17);
            cArr[10] = (char) (cArr[17] ^ 3);
            cArr[8] = (char) (cArr[24] ^ 15);
            cArr[1] = (char) (cArr[13] ^ 23);
            cArr[14] = (char) (cArr[2] ^ 7);
            cArr[20] = (char) (cArr[37] ^ ' ');
            cArr[31] = (char) (cArr[13] ^ '\n');
            cArr[40] = (char) (cArr[13] ^ '\b');
            cArr[18] = (char) (cArr[23] ^ 'S');
            cArr[19] = (char) (cArr[31] ^ '0');
            cArr[42] = (char) (cArr[14] ^ 'D');
            cArr[0] = (char) (cArr[20] ^ '7');
            cArr[26] = (char) (cArr[19] ^ '0');
            cArr[34] = (char) (cArr[2] ^ 'C');
            cArr[15] = (char) (cArr[20] ^ ';');
            cArr[28] = (char) (cArr[39] ^ '\f');
            cArr[32] = (char) (cArr[26] ^ 'S');
            cArr[16] = (char) (cArr[26] ^ 11);
            cArr[38] = (char) (cArr[14] ^ '\r');
            cArr[27] = (char) (cArr[4] ^ 'P');
            cArr[21] = (char) (cArr[20] ^ 30);
            cArr[25] = (char) (cArr[24] ^ 7);
            cArr[3] = (char) (cArr[12] ^ 6);
            cArr[30] = (char) (cArr[37] ^ 1);
            cArr[36] = (char) (cArr[39] ^ 26);
            cArr[5] = (char) (cArr[3] ^ 17);
            cArr[33] = (char) (cArr[30] ^ 'G');
            cArr[35] = (char) (cArr[26] ^ 22);
            cArr[11] = (char) (cArr[24] ^ 4);
            cArr[9] = (char) (cArr[22] ^ 0);
            String intern = new String(cArr).intern();
            StringBuilder sb = new StringBuilder(intern);
            sb.append(e.getMessage());
            throw new Base64DecodeException(sb.toString(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
