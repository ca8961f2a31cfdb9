/*
 * Wraps a SessionController and exposes its session, credential, account and certificate
 * operations through final methods. Most methods forward straight to the same-named method on the
 * delegate, and any AuthException passes through unchanged, since nothing here catches it. Six
 * methods instead call the static SessionController.dispatch with an argument array whose first
 * slot is the delegate, then cast the returned Object. toString builds a summary from labels
 * computed at runtime plus several getter results.
 */
package solretia;

import android.content.Context;

import app.session9.SessionController;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

public final class SessionHandle3 {
    /**
     * The only state here; being final, every call on one handle reaches the same controller.
     */
    private final SessionController delegate;

    /**
     * Stores the controller as given, with no null check.
     */
    public SessionHandle3(SessionController sessionController) {
        this.delegate = sessionController;
    }

    /**
     * Returns nothing, so a failed check can surface only as an AuthException from the controller.
     */
    public final void checkPermission(String str) throws AuthException {
        this.delegate.checkPermission(str);
    }

    public final String getActiveId() {
        return this.delegate.getActiveId();
    }

    public final void validateKey(String str) throws AuthException {
        this.delegate.validateKey(str);
    }

    /**
     * Pairs with setCurrentId; this class stores nothing, so whatever it returns comes entirely
     * from the controller.
     */
    public final String getCurrentId() {
        return this.delegate.getCurrentId();
    }

    public final void setCurrentId(String str) throws AuthException {
        this.delegate.setCurrentId(str);
    }

    public final void clearSession() throws AuthException {
        this.delegate.clearSession();
    }

    /**
     * The boolean is passed through untouched, and the map returned is the controller's own
     * result; no copy is made here.
     */
    public final Map<String, CredentialWrapper> getCredentials(boolean z) {
        return this.delegate.getCredentials(z);
    }

    public final Map<String, AccountEntry> getAccounts(boolean z) {
        return this.delegate.getAccounts(z);
    }

    /**
     * Void, so any outcome beyond an AuthException has to come back through callback2.
     */
    public final void connect(Context context, CardEnrollmentParams paramsBuilder4, Callback2 callback2) throws AuthException {
        this.delegate.connect(context, paramsBuilder4, callback2);
    }

    public final void connectByName(Context context, String str, Callback2 callback2) throws AuthException {
        this.delegate.connectByName(context, str, callback2);
    }

    public final Triple3 createRequest() {
        return this.delegate.createRequest();
    }

    // Resolved through the controller's indexed dispatcher
    public final List<ChunkStrategy> getChunkStrategies() {
        // args[0] is assigned inside the identityHashCode argument, and Java evaluates it before
        // dispatch is invoked, so the delegate is already in the array when dispatch runs. The
        // same identity hash is passed as the last int, and the Object returned is cast to List
        // without a type check on its elements.
        Object[] args = new Object[1];
        return (List) SessionController.dispatch(args, -1080115058, 1080115059, System.identityHashCode(args[0] = this.delegate));
    }

    /**
     * These keyed lookups forward directly and, unlike getCredentials and getAccounts, declare
     * AuthException.
     */
    public final CredentialWrapper getEntry(String str) throws AuthException {
        return this.delegate.getEntry(str);
    }

    public final AccountEntry getAltEntry(String str) throws AuthException {
        return this.delegate.getAltEntry(str);
    }

    public final AccountStore getRecord(String str) throws AuthException {
        return this.delegate.getRecord(str);
    }

    public final String getIdentityToken() {
        return this.delegate.getIdentityToken();
    }

    public final String getNamespace() {
        // Same dispatch pattern with its own constant pair; the result is cast to String, so a
        // non-String result throws ClassCastException here.
        Object[] args = new Object[1];
        return (String) SessionController.dispatch(args, -1879893615, 1879893621, System.identityHashCode(args[0] = this.delegate));
    }

    public final String getSessionFlags() {
        // Same pattern as getNamespace, cast to String.
        Object[] args = new Object[1];
        return (String) SessionController.dispatch(args, -236872484, 236872487, System.identityHashCode(args[0] = this.delegate));
    }

    public final String getSessionKey() {
        return this.delegate.getSessionKey();
    }

    public final String getShortHash() {
        return this.delegate.getShortHash();
    }

    public final String getHashedId() {
        return this.delegate.getHashedId();
    }

    public final String getCertificateId() {
        return this.delegate.getCertificateId();
    }

    public final X509Certificate getPrivateCertificate() {
        // Same dispatch pattern, with the result cast to X509Certificate.
        Object[] args = new Object[1];
        return (X509Certificate) SessionController.dispatch(args, 1113672907, -1113672900, System.identityHashCode(args[0] = this.delegate));
    }

    public final X509Certificate getPublicCertificate() {
        // Same as getPrivateCertificate but with a different constant pair.
        Object[] args = new Object[1];
        return (X509Certificate) SessionController.dispatch(args, 1726129104, -1726129099, System.identityHashCode(args[0] = this.delegate));
    }

    public final void addPendingRequest(Context context, ResultCallback<Void> listener) {
        // Three slots in order: delegate, context, listener. The delegate is taken from the same
        // assignment that fills args[0], so its identity hash matches the first slot. Whatever
        // dispatch returns is discarded.
        Object[] args = new Object[3];
        SessionController sessionController = (SessionController) (args[0] = this.delegate);
        args[1] = context;
        args[2] = listener;
        SessionController.dispatch(args, 1468815913, -1468815911, System.identityHashCode(sessionController));
    }

    // Field labels are built from encoded character arrays
    @Override
    public final String toString() {
        // Each label is rebuilt on every call. One seed character comes from XORing two constants,
        // and every other slot is XORed from a slot already set, so assignment order matters:
        // moving a line would read a slot that is still zero. Each finished label is interned.
        char[] cs = new char[10];
        cs[5] = (char) (0x16f4 ^ 0x1680);
        cs[0] = (char) (cs[5] ^ 0x23);
        cs[1] = (char) (cs[5] ^ 0x15);
        cs[9] = (char) (cs[0] ^ 0x6a);
        cs[7] = (char) (cs[1] ^ 8);
        cs[2] = (char) (cs[0] ^ 0x3b);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[6] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[6] ^ 0x1e);
        cs[8] = (char) (cs[7] ^ 0xd);
        String s = new String(cs).intern();
        // The identity token is appended without a null guard, so a null shows as the text null,
        // unlike the guarded getters below.
        StringBuilder builder = new StringBuilder(s).append(getIdentityToken());
        char[] cs1 = new char[16];
        cs1[2] = (char) (0xb3b ^ 0xb5f);
        cs1[8] = (char) (cs1[2] ^ 0x10);
        cs1[4] = (char) (cs1[2] ^ 2);
        cs1[9] = (char) (cs1[8] ^ 0x37);
        cs1[11] = (char) (cs1[8] ^ 6);
        cs1[13] = (char) (cs1[2] ^ 0x2d);
        cs1[10] = (char) (cs1[8] ^ 0x15);
        cs1[5] = (char) (cs1[11] ^ 0x13);
        cs1[12] = (char) (cs1[8] ^ 0x10);
        cs1[14] = (char) (cs1[11] ^ 0x16);
        cs1[1] = (char) (cs1[4] ^ 0x46);
        cs1[15] = (char) (cs1[13] ^ 0x74);
        cs1[7] = (char) (cs1[12] ^ 8);
        cs1[0] = (char) (cs1[13] ^ 0x65);
        cs1[6] = (char) (cs1[10] ^ 0x14);
        cs1[3] = (char) (cs1[11] ^ 0x17);
        StringBuilder builder1 = builder.append(new String(cs1).intern());
        String s1 = getActiveId();
        // s2 comes from a zero-length array and replaces null in each guarded append below.
        char[] cs2 = new char[0];
        String s2 = new String(cs2).intern();
        // Guarded getters are called twice when non-null, once for the test and once for the
        // appended value.
        StringBuilder builder2 = builder1.append(s1 == null ? s2 : getActiveId());
        char[] cs3 = new char[24];
        cs3[12] = (char) (0x6e26 ^ 0x6e45);
        cs3[14] = (char) (cs3[12] ^ 0xa);
        cs3[18] = (char) (cs3[14] ^ 8);
        cs3[15] = (char) (cs3[18] ^ 0xe);
        cs3[13] = (char) (cs3[15] ^ 0x1b);
        cs3[16] = (char) (cs3[13] ^ 0x1a);
        cs3[0] = (char) (cs3[18] ^ 0x4d);
        cs3[21] = (char) (cs3[14] ^ 0x20);
        cs3[7] = (char) (cs3[14] ^ 0x1b);
        cs3[20] = (char) (cs3[12] ^ 7);
        cs3[9] = (char) (cs3[14] ^ 7);
        cs3[2] = (char) (cs3[14] ^ 7);
        cs3[19] = (char) (cs3[2] ^ 0x1c);
        cs3[3] = (char) (cs3[0] ^ 0x49);
        cs3[4] = (char) (cs3[15] ^ 0x17);
        cs3[5] = (char) (cs3[21] ^ 0x3d);
        cs3[10] = (char) (cs3[3] ^ 0x16);
        cs3[6] = (char) (cs3[0] ^ 0x78);
        cs3[17] = (char) (cs3[14] ^ 0x2a);
        cs3[23] = (char) (cs3[2] ^ 0x53);
        cs3[22] = (char) (cs3[18] ^ 5);
        cs3[8] = (char) (cs3[13] ^ 0x15);
        cs3[11] = (char) (cs3[12] ^ 2);
        cs3[1] = (char) (cs3[19] ^ 0x52);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(getCurrentId() == null ? s2 : getCurrentId());
        char[] cs4 = new char[13];
        cs4[10] = (char) (0x2dad ^ 0x2dd9);
        cs4[8] = (char) (cs4[10] ^ 0x30);
        cs4[7] = (char) (cs4[8] ^ 0x36);
        cs4[0] = (char) (cs4[10] ^ 0x58);
        cs4[1] = (char) (cs4[0] ^ 0xc);
        cs4[6] = (char) (cs4[0] ^ 0x49);
        cs4[12] = (char) (cs4[10] ^ 0x49);
        cs4[9] = (char) (cs4[7] ^ 0x13);
        cs4[2] = (char) (cs4[7] ^ 0x1b);
        cs4[11] = (char) (cs4[8] ^ 0x25);
        cs4[4] = (char) (cs4[2] ^ 0x1a);
        cs4[5] = (char) (cs4[6] ^ 0x10);
        cs4[3] = (char) (cs4[6] ^ 0x16);
        // getNamespace goes through dispatch, so a non-null namespace costs two dispatch calls;
        // getSessionFlags below works the same way.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(getNamespace() == null ? s2 : getNamespace());
        char[] cs5 = new char[17];
        cs5[5] = (char) (0x462b ^ 0x465e);
        cs5[6] = (char) (cs5[5] ^ 0x10);
        cs5[15] = (char) (cs5[5] ^ 0x11);
        cs5[9] = (char) (cs5[6] ^ 4);
        cs5[10] = (char) (cs5[6] ^ 9);
        cs5[16] = (char) (cs5[6] ^ 0x58);
        cs5[0] = (char) (cs5[10] ^ 0x40);
        cs5[1] = (char) (cs5[16] ^ 0x1d);
        cs5[4] = (char) (cs5[10] ^ 0x1f);
        cs5[14] = (char) (cs5[16] ^ 0x74);
        cs5[3] = (char) (cs5[14] ^ 0x3a);
        cs5[8] = (char) (cs5[16] ^ 0x6a);
        cs5[13] = (char) (cs5[9] ^ 0x15);
        cs5[11] = (char) (cs5[0] ^ 0x40);
        cs5[2] = (char) (cs5[4] ^ 0x1a);
        cs5[7] = (char) (cs5[4] ^ 1);
        cs5[12] = (char) (cs5[3] ^ 0x16);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(getSessionFlags() == null ? s2 : getSessionFlags());
        char[] cs6 = new char[17];
        cs6[10] = (char) (0xffffcc53 ^ 0xffffcc3a);
        cs6[7] = (char) (cs6[10] ^ 0x1b);
        cs6[11] = (char) (cs6[7] ^ 0x17);
        cs6[2] = (char) (cs6[11] ^ 0xc);
        cs6[4] = (char) (cs6[2] ^ 0x1a);
        cs6[12] = (char) (cs6[4] ^ 0x1d);
        cs6[9] = (char) (cs6[10] ^ 5);
        cs6[13] = (char) (cs6[9] ^ 0x18);
        cs6[3] = (char) (cs6[12] ^ 0x1d);
        cs6[6] = (char) (cs6[7] ^ 0x17);
        cs6[16] = (char) (cs6[2] ^ 0x54);
        cs6[8] = (char) (cs6[4] ^ 0x30);
        cs6[5] = (char) (cs6[3] ^ 6);
        cs6[1] = (char) (cs6[6] ^ 0x45);
        cs6[0] = (char) (cs6[6] ^ 0x49);
        cs6[14] = (char) (cs6[11] ^ 0x2c);
        cs6[15] = (char) (cs6[9] ^ 8);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(getSessionKey() == null ? s2 : getSessionKey());
        char[] cs7 = new char[20];
        cs7[1] = (char) (0x6329 ^ 0x6309);
        cs7[9] = (char) (cs7[1] ^ 0x4e);
        cs7[18] = (char) (cs7[9] ^ 0xa);
        cs7[12] = (char) (cs7[9] ^ 0xb);
        cs7[7] = (char) (cs7[12] ^ 0xc);
        cs7[4] = (char) (cs7[12] ^ 0x16);
        cs7[0] = (char) (cs7[18] ^ 0x48);
        cs7[8] = (char) (cs7[4] ^ 0x16);
        cs7[5] = (char) (cs7[8] ^ 0x26);
        cs7[14] = (char) (cs7[9] ^ 7);
        cs7[17] = (char) (cs7[9] ^ 0x27);
        cs7[3] = (char) (cs7[4] ^ 7);
        cs7[19] = (char) (cs7[0] ^ 0x11);
        cs7[11] = (char) (cs7[9] ^ 0x2a);
        cs7[13] = (char) (cs7[14] ^ 0x1f);
        cs7[10] = (char) (cs7[8] ^ 0x11);
        cs7[16] = (char) (cs7[10] ^ 0x11);
        cs7[6] = (char) (cs7[10] ^ 0x18);
        cs7[15] = (char) (cs7[3] ^ 0x17);
        cs7[2] = (char) (cs7[18] ^ 0x12);
        // getShortHash and getHashedId are appended unguarded; StringBuilder renders a null String
        // as the text null.
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(getShortHash());
        char[] cs8 = new char[27];
        cs8[21] = (char) (0xb58 ^ 0xb2d);
        cs8[25] = (char) (cs8[21] ^ 0x11);
        cs8[16] = (char) (cs8[21] ^ 1);
        cs8[1] = (char) (cs8[21] ^ 0x55);
        cs8[10] = (char) (cs8[25] ^ 0x10);
        cs8[15] = (char) (cs8[21] ^ 0x10);
        cs8[18] = (char) (cs8[16] ^ 0x17);
        cs8[6] = (char) (cs8[1] ^ 0x4c);
        cs8[26] = (char) (cs8[18] ^ 0x5e);
        cs8[5] = (char) (cs8[16] ^ 0x37);
        cs8[8] = (char) (cs8[15] ^ 0);
        cs8[13] = (char) (cs8[15] ^ 9);
        cs8[19] = (char) (cs8[18] ^ 0);
        cs8[14] = (char) (cs8[19] ^ 0xf);
        cs8[3] = (char) (cs8[14] ^ 0x18);
        cs8[24] = (char) (cs8[14] ^ 0x25);
        cs8[17] = (char) (cs8[21] ^ 0x34);
        cs8[0] = (char) (cs8[5] ^ 0x6f);
        cs8[9] = (char) (cs8[1] ^ 0x4e);
        cs8[20] = (char) (cs8[13] ^ 3);
        cs8[7] = (char) (cs8[16] ^ 0x1d);
        cs8[12] = (char) (cs8[24] ^ 0x28);
        cs8[23] = (char) (cs8[7] ^ 0x1d);
        cs8[22] = (char) (cs8[13] ^ 2);
        cs8[4] = (char) (cs8[26] ^ 0x4e);
        cs8[11] = (char) (cs8[15] ^ 0x32);
        cs8[2] = (char) (cs8[18] ^ 0x15);
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(getHashedId());
        char[] cs9 = new char[27];
        cs9[6] = (char) (0xfffff8b1 ^ 0xfffff8e1);
        cs9[2] = (char) (cs9[6] ^ 0x3d);
        cs9[1] = (char) (cs9[6] ^ 0x70);
        cs9[7] = (char) (cs9[6] ^ 0x31);
        cs9[0] = (char) (cs9[2] ^ 0x41);
        cs9[23] = (char) (cs9[7] ^ 4);
        cs9[5] = (char) (cs9[7] ^ 0x12);
        cs9[12] = (char) (cs9[0] ^ 0x58);
        cs9[18] = (char) (cs9[5] ^ 0);
        cs9[19] = (char) (cs9[12] ^ 0);
        cs9[15] = (char) (cs9[19] ^ 4);
        cs9[22] = (char) (cs9[1] ^ 0x43);
        cs9[10] = (char) (cs9[5] ^ 0x16);
        cs9[26] = (char) (cs9[19] ^ 0x49);
        cs9[24] = (char) (cs9[6] ^ 0x19);
        cs9[21] = (char) (cs9[26] ^ 0x53);
        cs9[8] = (char) (cs9[0] ^ 0x55);
        cs9[16] = (char) (cs9[12] ^ 0x3d);
        cs9[3] = (char) (cs9[24] ^ 0x2d);
        cs9[20] = (char) (cs9[10] ^ 4);
        cs9[13] = (char) (cs9[19] ^ 0x35);
        cs9[14] = (char) (cs9[3] ^ 0x14);
        cs9[17] = (char) (cs9[0] ^ 0x42);
        cs9[4] = (char) (cs9[20] ^ 4);
        cs9[25] = (char) (cs9[21] ^ 0xa);
        cs9[11] = (char) (cs9[19] ^ 0x1a);
        cs9[9] = (char) (cs9[20] ^ 0xc);
        // The certificate id uses the reversed ternary but the same null rule, and the closing
        // brace is appended last.
        return builder8.append(new String(cs9).intern()).append(getCertificateId() != null ? getCertificateId() : s2).append('}').toString();
    }
}
