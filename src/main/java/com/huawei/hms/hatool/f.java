/*
 * Sends one byte payload to a stored address with headers and, when the reply code is anything but
 * 200, hands the held event list on for later handling. The constructor copies the payload and
 * stores the address, three identifying strings and the events. run logs a start message, builds
 * headers from c, e and d through k.b, and passes address, payload and headers to w.a. The code
 * read from the result's b() picks the branch: 200 logs a success line naming d, e, c and the
 * code; any other value wraps the events and identifiers in a d1 and gives it to b0.c().
 */
package com.huawei.hms.hatool;

import java.util.List;
import java.util.Map;

public class f implements g {

    /**
     * Events reach d1 only when the send does not return 200. The list is kept by reference, so
     * changes the caller makes later are what d1 receives.
     */
    private List<b1> f;
    private String b;
    private String c;
    private String d;
    private String e;

    /**
     * Payload sent by run. It holds a private copy made in the constructor.
     */
    private byte[] a;

    public f(byte[] body, String url, String serviceTag, String type, String id,
            List<b1> events) {
        // Cloning keeps later changes to the caller's array out of the sent payload. A null body
        // fails here with NullPointerException.
        this.a = (byte[]) body.clone();
        this.b = url;
        this.c = serviceTag;
        // Field letters do not follow parameter order: e takes the fourth argument and d the
        // fifth. a() passes them as c, e, d, but b() passes c, d, e, so a swap here changes both
        // calls differently.
        this.e = type;
        this.d = id;
        this.f = events;
    }

    /**
     * Performs the send with address b, payload a and the given headers. run reads the returned
     * object's b() as the reply code.
     */
    private n0 a(Map<String, String> headers) {
        return w.a(this.b, this.a, headers);
    }

    /**
     * Header map built from c, e and d in that order. run passes it straight to a(Map) without
     * keeping it.
     */
    private Map<String, String> a() {
        return k.b(this.c, this.e, this.d);
    }

    /**
     * Failure path: the event list and the identifiers go into a d1, which is submitted through
     * the object b0.c() returns. run calls this for every code other than 200.
     */
    private void b() {
        d1 task = new d1(this.f, this.c, this.d, this.e);
        b0.c().a(task);
    }

    @Override
    public void run() {
        // The log message is assembled from character arithmetic at runtime. Each slot comes from
        // a constant or from a slot set earlier, so reordering these lines would read unset zero
        // slots and change the text.
        char[] msgChars = new char[17];
        msgChars[16] = (char) (18348 ^ 18379);
        msgChars[5] = (char) (msgChars[16] ^ 3);
        msgChars[3] = (char) (msgChars[16] ^ 3);
        msgChars[0] = (char) (msgChars[5] ^ 23);
        msgChars[9] = (char) (msgChars[5] ^ 68);
        msgChars[13] = (char) (msgChars[3] ^ 10);
        msgChars[1] = (char) (msgChars[0] ^ 22);
        msgChars[4] = (char) (msgChars[3] ^ 68);
        msgChars[8] = (char) (msgChars[3] ^ 5);
        msgChars[14] = (char) (msgChars[13] ^ 7);
        msgChars[7] = (char) (msgChars[13] ^ 26);
        msgChars[11] = (char) (msgChars[16] ^ 18);
        msgChars[2] = (char) (msgChars[8] ^ 15);
        msgChars[12] = (char) (msgChars[7] ^ 26);
        msgChars[6] = (char) (msgChars[5] ^ 5);
        msgChars[15] = (char) (msgChars[2] ^ 0);
        msgChars[10] = (char) (msgChars[12] ^ 28);
        String msg = new String(msgChars).intern();
        // Log tag, built the same way. It is reused for the success log at the end.
        char[] tagChars = new char[6];
        tagChars[3] = (char) (43765 ^ 43686);
        tagChars[2] = (char) (tagChars[3] ^ 32);
        tagChars[5] = (char) (tagChars[3] ^ 56);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        tagChars[4] = (char) (tagChars[0] ^ 12);
        String tag = new String(tagChars).intern();
        // The start message is logged before the send, so it appears whatever the outcome.
        v.c(tag, msg);
        // Headers are rebuilt on every run, and run waits for w.a to return its result before
        // branching.
        int code = a(a()).b();
        // Only exactly 200 counts as success. For example, 204 and 500 both take the failure
        // branch and end run after the events are handed on.
        if (code != 200) {
            b();
            return;
        }
        // Success message, assembled slot by slot in the same way. It is built only on the 200
        // path.
        char[] successChars = new char[72];
        successChars[45] = (char) (36376 ^ 36408);
        successChars[58] = (char) (successChars[45] ^ 68);
        successChars[54] = (char) (successChars[45] ^ 76);
        successChars[16] = (char) (successChars[45] ^ 83);
        successChars[62] = (char) (successChars[16] ^ 86);
        successChars[31] = (char) (successChars[62] ^ 117);
        successChars[48] = (char) (successChars[62] ^ 9);
        successChars[38] = (char) (successChars[58] ^ 72);
        successChars[41] = (char) (successChars[16] ^ 50);
        successChars[47] = (char) (successChars[16] ^ 0);
        successChars[23] = (char) (successChars[31] ^ 53);
        successChars[46] = (char) (successChars[54] ^ 73);
        successChars[59] = (char) (successChars[54] ^ 9);
        successChars[13] = (char) (successChars[41] ^ 48);
        successChars[65] = (char) (successChars[46] ^ 9);
        successChars[8] = (char) (successChars[65] ^ 67);
        successChars[28] = (char) (successChars[8] ^ 79);
        successChars[40] = (char) (successChars[48] ^ 120);
        successChars[0] = (char) (successChars[41] ^ 36);
        successChars[49] = (char) (successChars[16] ^ 83);
        successChars[63] = (char) (successChars[0] ^ 1);
        successChars[9] = (char) (successChars[48] ^ 95);
        successChars[27] = (char) (successChars[49] ^ 84);
        successChars[34] = (char) (successChars[0] ^ 95);
        successChars[22] = (char) (successChars[45] ^ 68);
        successChars[20] = (char) (successChars[16] ^ 22);
        successChars[24] = (char) (successChars[58] ^ 18);
        successChars[57] = (char) (successChars[22] ^ 11);
        successChars[52] = (char) (successChars[63] ^ 23);
        successChars[30] = (char) (successChars[57] ^ 54);
        successChars[51] = (char) (successChars[34] ^ 95);
        successChars[6] = (char) (successChars[27] ^ 84);
        successChars[56] = (char) (successChars[65] ^ 111);
        successChars[15] = (char) (successChars[34] ^ 95);
        successChars[21] = (char) (successChars[34] ^ 84);
        successChars[71] = (char) (successChars[15] ^ 95);
        successChars[44] = (char) (successChars[16] ^ 73);
        successChars[32] = (char) (successChars[23] ^ 32);
        successChars[39] = (char) (successChars[21] ^ 78);
        successChars[18] = (char) (successChars[32] ^ 101);
        successChars[5] = (char) (successChars[62] ^ 86);
        successChars[25] = (char) (successChars[54] ^ 9);
        successChars[12] = (char) (successChars[0] ^ 0);
        successChars[11] = (char) (successChars[32] ^ 23);
        successChars[55] = (char) (successChars[59] ^ 17);
        successChars[61] = (char) (successChars[23] ^ 69);
        successChars[68] = (char) (successChars[44] ^ 75);
        successChars[33] = (char) (successChars[25] ^ 69);
        successChars[42] = (char) (successChars[49] ^ 103);
        successChars[66] = (char) (successChars[48] ^ 94);
        successChars[1] = (char) (successChars[13] ^ 7);
        successChars[7] = (char) (successChars[25] ^ 53);
        successChars[36] = (char) (successChars[5] ^ 86);
        successChars[37] = (char) (successChars[20] ^ 22);
        successChars[4] = (char) (successChars[30] ^ 45);
        successChars[10] = (char) (successChars[11] ^ 38);
        successChars[60] = (char) (successChars[22] ^ 94);
        successChars[64] = (char) (successChars[48] ^ 12);
        successChars[29] = (char) (successChars[5] ^ 39);
        successChars[14] = (char) (successChars[40] ^ 33);
        successChars[26] = (char) (successChars[31] ^ 62);
        successChars[43] = (char) (successChars[46] ^ 5);
        successChars[67] = (char) (successChars[14] ^ 16);
        successChars[50] = (char) (successChars[59] ^ 23);
        successChars[19] = (char) (successChars[9] ^ 0);
        successChars[35] = (char) (successChars[15] ^ 69);
        successChars[2] = (char) (successChars[56] ^ 38);
        successChars[69] = (char) (successChars[65] ^ 101);
        successChars[53] = (char) (successChars[22] ^ 17);
        successChars[17] = (char) (successChars[41] ^ 53);
        successChars[3] = (char) (successChars[23] ^ 11);
        successChars[70] = (char) (successChars[18] ^ 100);
        String successMsg = new String(successChars).intern();
        // The message is joined directly with d, then e, c and the boxed code (always 200 here)
        // follow as separate arguments.
        v.b(tag, successMsg + this.d, this.e, this.c, Integer.valueOf(code));
    }
}
