/*
 * Looks up URLs from a GrsClient that is built once per instance for the country passed in, then
 * assembles strings around them. Every public method goes through requestUrl, which queries the
 * client with a fixed service name from buildLookupKey plus a per-method key, logs the answer and
 * returns it. getId and combine then append constant text, and combine also appends the two caller
 * strings. Every constant string is rebuilt from XOR chains on each call and interned, so repeated
 * calls share the same String instances.
 */
package solretia;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

/**
 * Resolves service URLs through the Huawei GRS client for a given country.
 */
public class GrsUrlProvider implements Labeled2 {
    /**
     * Created in the constructor and used by every lookup. The field is public and not final, so a
     * caller can replace it, and later lookups then go to the replacement.
     */
    public GrsClient grsClient;

    public GrsUrlProvider(Context context, String str) {
        // Only the service country is set on the base info. The object is not kept, so the country
        // is fixed once the client is created.
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setSerCountry(str);
        this.grsClient = new GrsClient(context, grsBaseInfo);
    }

    /**
     * Returns 15 characters that all depend on i. Slot 3 is i XORed with a constant, and every
     * other slot comes from slot 3 through a chain of XORs, so a different i changes the whole
     * key. Each assignment reads only slots set on earlier lines, so the lines cannot be
     * reordered.
     */
    private char[] buildLookupKey(int i) {
        char[] cArr = new char[15];
        cArr[3] = (char) (0x260d ^ i);
        cArr[6] = (char) (cArr[3] ^ 79);
        cArr[4] = (char) (cArr[6] ^ '\t');
        cArr[10] = (char) (cArr[6] ^ 79);
        cArr[13] = (char) (cArr[3] ^ 67);
        cArr[2] = (char) (cArr[4] ^ 5);
        cArr[5] = (char) (cArr[6] ^ 20);
        cArr[12] = (char) (cArr[2] ^ 30);
        cArr[9] = (char) (cArr[13] ^ 4);
        cArr[14] = (char) (cArr[13] ^ 30);
        cArr[7] = (char) (cArr[5] ^ 2);
        cArr[8] = (char) (cArr[3] ^ 75);
        cArr[0] = (char) (cArr[7] ^ 20);
        cArr[11] = (char) (cArr[12] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 2);
        return cArr;
    }

    @Override
    public String getId() {
        StringBuilder sb = new StringBuilder();
        char[] cArr = new char[4];
        cArr[0] = (char) (0x6d0 ^ 0x682);
        cArr[3] = (char) (cArr[0] ^ 6);
        cArr[2] = (char) (cArr[0] ^ 29);
        cArr[1] = (char) (cArr[3] ^ 27);
        // The 4-character key is resolved first, so the id starts with the looked-up URL and the
        // 20-character constant follows it.
        sb.append(requestUrl(new String(cArr).intern()));
        char[] cArr2 = new char[20];
        cArr2[16] = (char) (0x3ca1 ^ 0x3cc8);
        cArr2[5] = (char) (cArr2[16] ^ 70);
        cArr2[15] = (char) (cArr2[16] ^ 29);
        cArr2[18] = (char) (cArr2[16] ^ 5);
        cArr2[2] = (char) (cArr2[18] ^ 31);
        cArr2[6] = (char) (cArr2[5] ^ 89);
        cArr2[17] = (char) (cArr2[16] ^ 8);
        cArr2[13] = (char) (cArr2[16] ^ 12);
        cArr2[10] = (char) (cArr2[18] ^ 30);
        cArr2[4] = (char) (cArr2[2] ^ 0);
        cArr2[11] = (char) (cArr2[2] ^ 22);
        cArr2[19] = (char) (cArr2[6] ^ 5);
        cArr2[8] = (char) (cArr2[5] ^ 0);
        cArr2[0] = (char) (cArr2[15] ^ 91);
        cArr2[9] = (char) (cArr2[0] ^ 76);
        cArr2[14] = (char) (cArr2[5] ^ 65);
        cArr2[12] = (char) (cArr2[13] ^ 1);
        cArr2[1] = (char) (cArr2[9] ^ 23);
        cArr2[3] = (char) (cArr2[16] ^ 4);
        cArr2[7] = (char) (cArr2[9] ^ 81);
        sb.append(new String(cArr2).intern());
        return sb.toString();
    }

    public final String requestUrl(String str) {
        // Java binds subtraction tighter than XOR, so the argument is (115 - 311231959) ^
        // 0xc37bdcbf, a constant int. The name built from it is passed with the caller's key to
        // synGetGrsUrl.
        String synGetGrsUrl = this.grsClient.synGetGrsUrl(new String(buildLookupKey(115 - 311231959 ^ 0xc37bdcbf)).intern(), str);
        char[] cArr = new char[15];
        cArr[8] = (char) (0xfffff2e3 ^ 0xfffff2b6);
        cArr[9] = (char) (cArr[8] ^ 39);
        cArr[4] = (char) (cArr[9] ^ 0);
        cArr[12] = (char) (cArr[8] ^ 56);
        cArr[13] = (char) (cArr[4] ^ 2);
        cArr[11] = (char) (cArr[8] ^ 28);
        cArr[1] = (char) (cArr[8] ^ 59);
        cArr[5] = (char) (cArr[8] ^ 18);
        cArr[14] = (char) (cArr[9] ^ 30);
        cArr[10] = (char) (cArr[8] ^ 57);
        cArr[6] = (char) (cArr[10] ^ 30);
        cArr[3] = (char) (cArr[10] ^ 9);
        cArr[7] = (char) (cArr[13] ^ 3);
        cArr[0] = (char) (cArr[10] ^ 37);
        cArr[2] = (char) (cArr[4] ^ 28);
        // The tag and message for the log call below are built the same XOR way. The looked-up
        // value is their single format argument.
        String intern = new String(cArr).intern();
        char[] cArr2 = new char[18];
        cArr2[15] = (char) (0xfffffccf ^ 0xfffffcb4);
        cArr2[13] = (char) (cArr2[15] ^ 65);
        cArr2[3] = (char) (cArr2[13] ^ 125);
        cArr2[0] = (char) (cArr2[13] ^ 73);
        cArr2[17] = (char) (cArr2[3] ^ 58);
        cArr2[10] = (char) (cArr2[3] ^ 53);
        cArr2[7] = (char) (cArr2[13] ^ 72);
        cArr2[8] = (char) (cArr2[17] ^ 14);
        cArr2[6] = (char) (cArr2[7] ^ 53);
        cArr2[4] = (char) (cArr2[13] ^ 95);
        cArr2[9] = (char) (cArr2[4] ^ 48);
        cArr2[16] = (char) (cArr2[15] ^ 75);
        cArr2[11] = (char) (cArr2[3] ^ 43);
        cArr2[2] = (char) (cArr2[11] ^ 2);
        cArr2[1] = (char) (cArr2[7] ^ 11);
        cArr2[12] = (char) (cArr2[0] ^ 83);
        cArr2[14] = (char) (cArr2[12] ^ 0);
        cArr2[5] = (char) (cArr2[11] ^ 24);
        // Every lookup is logged through Logger.e and its result is then returned unchanged, so
        // callers see exactly what the client returned.
        Logger.e(intern, new String(cArr2).intern(), new Object[]{synGetGrsUrl});
        return synGetGrsUrl;
    }

    @Override
    public String getLabel() {
        char[] cArr = new char[2];
        cArr[0] = (char) (0x5eec ^ 0x5ea4);
        cArr[1] = (char) (cArr[0] ^ 9);
        // Resolves a 2-character key and appends nothing, so the label is the lookup result
        // itself.
        return requestUrl(new String(cArr).intern());
    }

    @Override
    public String combine(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        char[] cArr0 = new char[3];
        cArr0[2] = (char) (0x6442 ^ 0x640c);
        cArr0[1] = (char) (cArr0[2] ^ 10);
        cArr0[0] = (char) (cArr0[2] ^ 13);
        // The result is laid out as URL, a 5-character constant, str, a 1-character constant, then
        // str2. For str "a" and str2 "b", the tail is the constant, then a, the single character,
        // then b.
        sb.append(requestUrl(new String(cArr0).intern()));
        char[] cArr = new char[5];
        cArr[0] = (char) (0x1809 ^ 0x187d);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[3] = (char) (cArr[0] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 92);
        cArr[2] = (char) (cArr[0] ^ 25);
        sb.append(new String(cArr).intern());
        sb.append(str);
        sb.append(new String(new char[]{(char) (0xffffabad ^ 0xffffab82)}).intern());
        sb.append(str2);
        return sb.toString();
    }
}
