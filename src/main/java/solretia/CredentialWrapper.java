/*
 * Gives callers one object for reading and changing a session's account data. Most getters return
 * a single Session accessor's result unchanged. A few read through the session's settings or
 * callbacks object and return null when that object is absent, and some go through the static
 * Session.dispatch or Session2.dispatch calls instead of a named accessor. Profile and device info
 * are wrapped objects built from the session, and credentials come from the settings' getCipher.
 * The caches are filled on first read, so after logout the next getter rebuilds them from whatever
 * the session then holds, and toString reads most getters to build one summary.
 */
package solretia;

import android.content.Context;

import app.group.Session;
import app.group.Session2;

import java.net.URI;
import java.util.Date;
import java.util.Map;

/**
 * Wraps a Session and forwards each getter to one Session accessor, sometimes through a dispatch
 * call. Device info, profile and credentials are built once and cached per wrapper. Logout resets
 * the cached profile and credentials.
 */
public final class CredentialWrapper {
    /**
     * Package-visible, unlike the other two caches, so other classes in solretia can read or
     * overwrite it directly without going through getDeviceInfo.
     */
    DiagnosticInfo cachedDeviceInfo;
    /**
     * Taken from the settings' getCipher on the first getCredentials call that finds settings
     * present; once set it is returned even if the session later has no settings, until logout
     * nulls it.
     */
    private AppInfo cachedCredentials;
    /**
     * Built by getProfileInfo; unlike the credentials cache it is hidden whenever the session's
     * settings are null, because that check runs before the cache is consulted.
     */
    private ProfileInfo cachedProfile;
    /**
     * The single session that every getter and action reads from; fixed at construction and also
     * handed to each DownloadRequest that buildUri creates.
     */
    private final Session wrapped;

    /**
     * No null check here; a null session only fails later, with a NullPointerException on the
     * first getter or action call.
     */
    public CredentialWrapper(Session session) {
        this.wrapped = session;
    }

    /**
     * Clears the wrapped session and the cached profile and credentials. The cached device info
     * keeps its value.
     */
    public final void logout() throws AuthException {
        // The session is cleared before the caches are dropped, so if clear throws AuthException
        // both cached objects keep their values.
        wrapped.clear();
        this.cachedCredentials = null;
        this.cachedProfile = null;
    }


    public final String getSessionId() {
        // Returns the session's account id; toString puts this value first in its summary.
        return this.wrapped.getAccountId();
    }

    @Deprecated
    public final String getEmail() {
        // The name comes from the settings object, and null is returned when the session has no
        // settings.
        return this.wrapped.getSettings() != null ? this.wrapped.getSettings().getName() : null;
    }

    public final DiagnosticInfo getDeviceInfo() {
        // The callbacks check runs before the cache, so a null callbacks object yields null even
        // when a DiagnosticInfo was cached earlier.
        if (this.wrapped.getCallbacks() == null) {
            return null;
        } else {
            if (this.cachedDeviceInfo == null) {
                this.cachedDeviceInfo = new DiagnosticInfo(this.wrapped.getCallbacks());
            }

            return this.cachedDeviceInfo;
        }
    }

    public final int getTimeoutMillis() {
        // The value comes straight from the session's getMaxRank, with no unit conversion or
        // bounds check.
        return this.wrapped.getMaxRank();
    }

    public final Short getVersionCode() {
        // indirect call through the session's dispatcher
        Object[] args = new Object[1];
        // The assignment inside the call puts the session into the one-slot array and also yields
        // it for the identity hash code, so both refer to the same object; the result is cast to
        // Short and may be null, which toString turns into an empty string.
        return (Short) Session.dispatch(args, -1289929473, 1289929480, System.identityHashCode(args[0] = this.wrapped));
    }

    public final Map<String, SessionInfo> getCookies() {
        // Returns the session's entry map as the session gives it; getCookie looks up a single
        // entry through wrapEntry instead.
        return this.wrapped.asEntryMap();
    }

    public final String getAccessToken() {
        return this.wrapped.getFirstBody();
    }

    public final ProxyInfo getProxy() {
        return this.wrapped.getStatus();
    }

    public final boolean isSecure() {
        // indirect call through the session's dispatcher
        Object[] args = new Object[1];
        // Same call shape as getVersionCode with its own constant pair; the result is unboxed to
        // boolean, and getLabel repeats this exact call when the session has neither settings nor
        // callbacks.
        return (Boolean) Session.dispatch(args, -891861789, 891861791, System.identityHashCode(args[0] = this.wrapped));
    }

    @Deprecated
    public final Date getExpiryDate() {
        if (this.wrapped.getSettings() != null) {
            // indirect call through the settings dispatcher
            Object[] args = new Object[1];
            // The argument here is the settings object, not the session, and it goes to Session2's
            // dispatcher; a null settings object short-circuits to null before any call is made.
            return (Date) Session2.dispatch(args, 855388051, -855388051, System.identityHashCode(args[0] = this.wrapped.getSettings()));
        }
        return null;
    }

    public final SessionInfo getCookie(String name) {
        return this.wrapped.wrapEntry(name);
    }

    public final String getPath() {
        return this.wrapped.getToken();
    }

    @Deprecated
    public final String getDisplayName() {
        // Display name is the settings' token, distinct from getPath, which reads the session's
        // own token.
        return this.wrapped.getSettings() != null ? this.wrapped.getSettings().getToken() : null;
    }

    public final String getHost() {
        // Both getHost and getRegion read keys from the session: this one through findAnyKey,
        // getRegion through resolveKey.
        return this.wrapped.findAnyKey();
    }

    @Deprecated
    public final AppInfo getCredentials() {
        // Only an empty cache consults the settings, so a non-null cached value survives the
        // session later losing its settings.
        if (this.cachedCredentials == null) {
            if (this.wrapped.getSettings() == null) {
                return null;
            }

            // If getCipher returns null the cache stays empty and the next call asks the settings
            // again.
            this.cachedCredentials = this.wrapped.getSettings().getCipher();
        }

        return this.cachedCredentials;
    }

    public final String getRegion() {
        return this.wrapped.resolveKey();
    }

    public final int getRetryCount() {
        // Equals the session's size(), so it reflects whatever the session holds; this wrapper
        // keeps no count of its own.
        return this.wrapped.size();
    }

    public final void setSessionToken(String sessionToken) throws AuthException {
        // Passes the given token to the session's removeEntry and nothing else; none of the
        // wrapper's caches depend on it.
        this.wrapped.removeEntry(sessionToken);
    }

    public final ProfileInfo getProfileInfo() {
        // Settings are checked before the cache, so a missing settings object hides a previously
        // built ProfileInfo without discarding it.
        if (this.wrapped.getSettings() == null) {
            return null;
        } else {
            if (this.cachedProfile == null) {
                this.cachedProfile = new ProfileInfo(this.wrapped.getSettings());
            }

            return this.cachedProfile;
        }
    }

    public final DownloadRequest buildUri(Context context) {
        // If the session has no renderer, or resolve returns null for this context, no request is
        // built and the caller gets null.
        if (this.wrapped.getRenderer() == null) {
            return null;
        } else {
            // The resolved object is cast to URI; a non-null result of another type would throw
            // ClassCastException here.
            URI uri = (URI)this.wrapped.getRenderer().resolve(context);
            if (uri == null) {
                return null;
            } else {
                // The request carries the renderer descriptor's name, the resolved URI, the
                // descriptor's kind mapped through KindMapper, and the wrapped session itself.
                return new DownloadRequest(this.wrapped.getRenderer().getDescriptor().getName(), uri, KindMapper.map(this.wrapped.getRenderer().getDescriptor().getKind()), wrapped);

            }
        }
    }

    @Deprecated
    public final String getLabel() {
        // The label source is picked in priority order: the settings through Session2's
        // dispatcher, then the callbacks' own label, then the session description.
        if (this.wrapped.getSettings() != null) {
            // indirect call through the settings dispatcher
            Object[] args = new Object[1];
            return (String) Session2.dispatch(args, 667188692, -667188690, System.identityHashCode(args[0] = this.wrapped.getSettings()));
        } else if (this.wrapped.getCallbacks() != null) {
            return this.wrapped.getCallbacks().getLabel();
        } else {
            Object[] args = new Object[1];
            // Repeats isSecure's dispatch call and returns the description only when that result
            // is false. Example: no settings, no callbacks and isSecure true gives null.
            return !(Boolean) Session.dispatch(args, -891861789, 891861791, System.identityHashCode(args[0] = this.wrapped)) ? this.wrapped.getDescription() : null;
        }
    }

    public final void setUserName(String userName) throws AuthException {
        // indirect call through the session's dispatcher
        Object[] args = new Object[2];
        // Two-slot array holding the session and then the new name; here the identity hash code is
        // taken from the session field directly.
        args[0] = wrapped;
        args[1] = userName;
        Session.dispatch(args, 437831536, -437831530, System.identityHashCode(wrapped));
    }

    public final void connect(Context context, Callback2 listener) throws AuthException {
        // Forwards the context and listener unchanged to the session's load; any AuthException
        // propagates to the caller.
        this.wrapped.load(context, listener);
    }

    public final void activate(Context context, Callback2 callback) throws AuthException {
        // Same forwarding pattern as connect, this time to the session's activate.
        this.wrapped.activate(context, callback);
    }

    @Override
    public final String toString() {
        // the labels are assembled from XOR-encoded characters
        char[] prefix = new char[9];
        // Elements are filled out of index order, and each derived element reads one that was
        // already set, so reordering these lines would read a zero char and change the label.
        prefix[7] = (char) (0xffff845b ^ 0xffff8466);
        prefix[4] = (char) (prefix[7] ^ 0x46);
        prefix[3] = (char) (prefix[7] ^ 0x59);
        prefix[8] = (char) (prefix[7] ^ 0x1a);
        prefix[0] = (char) (prefix[4] ^ 0x38);
        prefix[6] = (char) (prefix[7] ^ 0x59);
        prefix[1] = (char) (prefix[3] ^ 5);
        prefix[5] = (char) (prefix[7] ^ 0x54);
        prefix[2] = (char) (prefix[7] ^ 0x4f);
        // The session id is appended without a null guard, so a null id appears as the text null,
        // unlike the fields that follow.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.getSessionId());

        char[] beforeEmail = new char[8];
        beforeEmail[2] = (char) (0xffff9223 ^ 0xffff9203);
        beforeEmail[5] = (char) (beforeEmail[2] ^ 0x4e);
        beforeEmail[1] = (char) (beforeEmail[2] ^ 0xc);
        beforeEmail[3] = (char) (beforeEmail[2] ^ 0x42);
        beforeEmail[0] = (char) (beforeEmail[1] ^ 0xb);
        beforeEmail[4] = (char) (beforeEmail[5] ^ 7);
        beforeEmail[6] = (char) (beforeEmail[1] ^ 0x11);
        beforeEmail[7] = (char) (beforeEmail[6] ^ 0x1a);
        builder.append(new String(beforeEmail).intern());
        String email = this.getEmail();
        // A null email becomes an empty string in the summary.
        builder.append(email == null ? "" : this.getEmail());

        char[] beforeExpiryDate = new char[14];
        beforeExpiryDate[12] = (char) (0xf32 ^ 0xf57);
        beforeExpiryDate[11] = (char) (beforeExpiryDate[12] ^ 0x11);
        beforeExpiryDate[8] = (char) (beforeExpiryDate[11] ^ 0xd);
        beforeExpiryDate[2] = (char) (beforeExpiryDate[8] ^ 0x59);
        beforeExpiryDate[9] = (char) (beforeExpiryDate[8] ^ 0x3d);
        beforeExpiryDate[13] = (char) (beforeExpiryDate[12] ^ 0x58);
        beforeExpiryDate[4] = (char) (beforeExpiryDate[9] ^ 0x3c);
        beforeExpiryDate[7] = (char) (beforeExpiryDate[13] ^ 0x4f);
        beforeExpiryDate[10] = (char) (beforeExpiryDate[7] ^ 0x13);
        beforeExpiryDate[5] = (char) (beforeExpiryDate[4] ^ 8);
        beforeExpiryDate[6] = (char) (beforeExpiryDate[2] ^ 0x49);
        beforeExpiryDate[3] = (char) (beforeExpiryDate[10] ^ 4);
        beforeExpiryDate[0] = (char) (beforeExpiryDate[4] ^ 0x5f);
        beforeExpiryDate[1] = (char) (beforeExpiryDate[10] ^ 0x4d);
        // The Date is appended through String.valueOf, giving its default text form; null becomes
        // an empty string.
        builder.append(new String(beforeExpiryDate).intern()).append(this.getExpiryDate() == null ? "" : this.getExpiryDate());

        char[] beforeDisplayName = new char[14];
        beforeDisplayName[3] = (char) (0xffffc467 ^ 0xffffc406);
        beforeDisplayName[4] = (char) (beforeDisplayName[3] ^ 0x12);
        beforeDisplayName[13] = (char) (beforeDisplayName[3] ^ 0x46);
        beforeDisplayName[1] = (char) (beforeDisplayName[3] ^ 0x41);
        beforeDisplayName[7] = (char) (beforeDisplayName[4] ^ 0x1a);
        beforeDisplayName[11] = (char) (beforeDisplayName[7] ^ 0x1a);
        beforeDisplayName[0] = (char) (beforeDisplayName[3] ^ 0x4d);
        beforeDisplayName[12] = (char) (beforeDisplayName[13] ^ 0x1a);
        beforeDisplayName[8] = (char) (beforeDisplayName[3] ^ 6);
        beforeDisplayName[9] = (char) (beforeDisplayName[1] ^ 0x49);
        beforeDisplayName[6] = (char) (beforeDisplayName[8] ^ 0x23);
        beforeDisplayName[2] = (char) (beforeDisplayName[6] ^ 0x28);
        beforeDisplayName[10] = (char) (beforeDisplayName[4] ^ 7);
        beforeDisplayName[5] = (char) (beforeDisplayName[6] ^ 0x30);
        builder.append(new String(beforeDisplayName).intern()).append(this.getDisplayName() == null ? "" : this.getDisplayName());

        char[] beforePath = new char[15];
        beforePath[1] = (char) (0x790d ^ 0x7921);
        beforePath[10] = (char) (beforePath[1] ^ 0x4d);
        beforePath[3] = (char) (beforePath[1] ^ 0x45);
        beforePath[7] = (char) (beforePath[10] ^ 4);
        beforePath[0] = (char) (beforePath[1] ^ 0xb);
        beforePath[2] = (char) (beforePath[10] ^ 0x41);
        beforePath[9] = (char) (beforePath[1] ^ 0x68);
        beforePath[12] = (char) (beforePath[9] ^ 0x25);
        beforePath[4] = (char) (beforePath[10] ^ 0x12);
        beforePath[11] = (char) (beforePath[0] ^ 0x53);
        beforePath[6] = (char) (beforePath[10] ^ 0x14);
        beforePath[5] = (char) (beforePath[0] ^ 0x54);
        beforePath[14] = (char) (beforePath[11] ^ 0x53);
        beforePath[13] = (char) (beforePath[3] ^ 0x54);
        beforePath[8] = (char) (beforePath[9] ^ 0x36);
        builder.append(new String(beforePath).intern()).append(this.getPath() == null ? "" : this.getPath());

        char[] beforeLabel = new char[17];
        beforeLabel[7] = (char) (0x63e2 ^ 0x6387);
        beforeLabel[3] = (char) (beforeLabel[7] ^ 0xc);
        beforeLabel[14] = (char) (beforeLabel[3] ^ 0xd);
        beforeLabel[4] = (char) (beforeLabel[14] ^ 0x17);
        beforeLabel[15] = (char) (beforeLabel[4] ^ 0x4e);
        beforeLabel[6] = (char) (beforeLabel[7] ^ 0x10);
        beforeLabel[1] = (char) (beforeLabel[15] ^ 0x11);
        beforeLabel[10] = (char) (beforeLabel[14] ^ 5);
        beforeLabel[5] = (char) (beforeLabel[10] ^ 0x12);
        beforeLabel[13] = (char) (beforeLabel[1] ^ 0x65);
        beforeLabel[16] = (char) (beforeLabel[15] ^ 0x1a);
        beforeLabel[9] = (char) (beforeLabel[4] ^ 0x30);
        beforeLabel[8] = (char) (beforeLabel[1] ^ 0x5e);
        beforeLabel[0] = (char) (beforeLabel[4] ^ 0x54);
        beforeLabel[2] = (char) (beforeLabel[6] ^ 0x55);
        beforeLabel[11] = (char) (beforeLabel[5] ^ 1);
        beforeLabel[12] = (char) (beforeLabel[1] ^ 0x48);
        // getLabel may run the same dispatch call as isSecure when the session has neither
        // settings nor callbacks.
        builder.append(new String(beforeLabel).intern()).append(this.getLabel() == null ? "" : this.getLabel());

        char[] beforeAccessToken = new char[13];
        beforeAccessToken[5] = (char) (0x269c ^ 0x26f2);
        beforeAccessToken[4] = (char) (beforeAccessToken[5] ^ 0xf);
        beforeAccessToken[0] = (char) (beforeAccessToken[5] ^ 0x49);
        beforeAccessToken[8] = (char) (beforeAccessToken[0] ^ 0x46);
        beforeAccessToken[1] = (char) (beforeAccessToken[0] ^ 0xb);
        beforeAccessToken[6] = (char) (beforeAccessToken[8] ^ 6);
        beforeAccessToken[2] = (char) (beforeAccessToken[5] ^ 0x4e);
        beforeAccessToken[3] = (char) (beforeAccessToken[2] ^ 0x4c);
        beforeAccessToken[10] = (char) (beforeAccessToken[6] ^ 2);
        beforeAccessToken[11] = (char) (beforeAccessToken[3] ^ 0x1f);
        beforeAccessToken[7] = (char) (beforeAccessToken[11] ^ 6);
        beforeAccessToken[12] = (char) (beforeAccessToken[4] ^ 0x5c);
        beforeAccessToken[9] = (char) (beforeAccessToken[3] ^ 0xb);
        builder.append(new String(beforeAccessToken).intern()).append(this.getAccessToken() == null ? "" : this.getAccessToken());

        char[] beforeVersionCode = new char[20];
        beforeVersionCode[11] = (char) (0x817 ^ 0x873);
        beforeVersionCode[7] = (char) (beforeVersionCode[11] ^ 0x16);
        beforeVersionCode[16] = (char) (beforeVersionCode[11] ^ 6);
        beforeVersionCode[18] = (char) (beforeVersionCode[7] ^ 0);
        beforeVersionCode[4] = (char) (beforeVersionCode[16] ^ 0x17);
        beforeVersionCode[3] = (char) (beforeVersionCode[7] ^ 0x1d);
        beforeVersionCode[10] = (char) (beforeVersionCode[16] ^ 0xd);
        beforeVersionCode[5] = (char) (beforeVersionCode[10] ^ 1);
        beforeVersionCode[0] = (char) (beforeVersionCode[10] ^ 0x43);
        beforeVersionCode[15] = (char) (beforeVersionCode[10] ^ 2);
        beforeVersionCode[17] = (char) (beforeVersionCode[15] ^ 8);
        beforeVersionCode[6] = (char) (beforeVersionCode[15] ^ 0x19);
        beforeVersionCode[19] = (char) (beforeVersionCode[6] ^ 0x49);
        beforeVersionCode[14] = (char) (beforeVersionCode[7] ^ 7);
        beforeVersionCode[12] = (char) (beforeVersionCode[3] ^ 0xa);
        beforeVersionCode[8] = (char) (beforeVersionCode[0] ^ 0x55);
        beforeVersionCode[1] = (char) (beforeVersionCode[14] ^ 0x55);
        beforeVersionCode[9] = (char) (beforeVersionCode[1] ^ 0x63);
        beforeVersionCode[2] = (char) (beforeVersionCode[3] ^ 0xc);
        beforeVersionCode[13] = (char) (beforeVersionCode[10] ^ 0x21);
        // The Short is appended as decimal text; a null dispatch result gives an empty string.
        builder.append(new String(beforeVersionCode).intern()).append(this.getVersionCode() == null ? "" : this.getVersionCode());

        char[] beforeProxy = new char[9];
        beforeProxy[2] = (char) (0xffff8a51 ^ 0xffff8a22);
        beforeProxy[3] = (char) (beforeProxy[2] ^ 7);
        beforeProxy[6] = (char) (beforeProxy[2] ^ 6);
        beforeProxy[8] = (char) (beforeProxy[2] ^ 0x4e);
        beforeProxy[1] = (char) (beforeProxy[2] ^ 0x53);
        beforeProxy[4] = (char) (beforeProxy[1] ^ 0x41);
        beforeProxy[0] = (char) (beforeProxy[2] ^ 0x5f);
        beforeProxy[5] = (char) (beforeProxy[4] ^ 0x15);
        beforeProxy[7] = (char) (beforeProxy[0] ^ 0x5f);
        // The proxy object is appended through its own toString, or an empty string when absent.
        builder.append(new String(beforeProxy).intern()).append(this.getProxy() != null ? this.getProxy() : "");

        char[] beforeTimeout = new char[28];
        beforeTimeout[5] = (char) (0xfffff051 ^ 0xfffff038);
        beforeTimeout[26] = (char) (beforeTimeout[5] ^ 0x1b);
        beforeTimeout[1] = (char) (beforeTimeout[26] ^ 0x52);
        beforeTimeout[15] = (char) (beforeTimeout[5] ^ 0xc);
        beforeTimeout[2] = (char) (beforeTimeout[15] ^ 4);
        beforeTimeout[21] = (char) (beforeTimeout[1] ^ 0x6e);
        beforeTimeout[13] = (char) (beforeTimeout[21] ^ 0x37);
        beforeTimeout[7] = (char) (beforeTimeout[1] ^ 0x41);
        beforeTimeout[12] = (char) (beforeTimeout[1] ^ 0x41);
        beforeTimeout[23] = (char) (beforeTimeout[13] ^ 0x14);
        beforeTimeout[9] = (char) (beforeTimeout[23] ^ 1);
        beforeTimeout[6] = (char) (beforeTimeout[13] ^ 0x15);
        beforeTimeout[22] = (char) (beforeTimeout[7] ^ 0x14);
        beforeTimeout[25] = (char) (beforeTimeout[22] ^ 0x10);
        beforeTimeout[11] = (char) (beforeTimeout[1] ^ 0x70);
        beforeTimeout[3] = (char) (beforeTimeout[9] ^ 0x1a);
        beforeTimeout[18] = (char) (beforeTimeout[21] ^ 5);
        beforeTimeout[14] = (char) (beforeTimeout[11] ^ 0x3d);
        beforeTimeout[17] = (char) (beforeTimeout[12] ^ 0x15);
        beforeTimeout[0] = (char) (beforeTimeout[7] ^ 0x4d);
        beforeTimeout[10] = (char) (beforeTimeout[6] ^ 9);
        beforeTimeout[4] = (char) (beforeTimeout[6] ^ 0xd);
        beforeTimeout[16] = (char) (beforeTimeout[21] ^ 0x20);
        beforeTimeout[24] = (char) (beforeTimeout[25] ^ 7);
        beforeTimeout[27] = (char) (beforeTimeout[18] ^ 0x76);
        beforeTimeout[19] = (char) (beforeTimeout[17] ^ 0x11);
        beforeTimeout[8] = (char) (beforeTimeout[21] ^ 0x2c);
        beforeTimeout[20] = (char) (beforeTimeout[17] ^ 0xd);
        // The timeout is a primitive int, so it needs no null guard and appears as a decimal
        // number.
        builder.append(new String(beforeTimeout).intern()).append(this.getTimeoutMillis());

        char[] beforeCredentials = new char[13];
        beforeCredentials[9] = (char) (0xffffb3db ^ 0xffffb3ab);
        beforeCredentials[2] = (char) (beforeCredentials[9] ^ 0x13);
        beforeCredentials[0] = (char) (beforeCredentials[9] ^ 0x5c);
        beforeCredentials[5] = (char) (beforeCredentials[9] ^ 0x14);
        beforeCredentials[11] = (char) (beforeCredentials[2] ^ 2);
        beforeCredentials[4] = (char) (beforeCredentials[0] ^ 0x5e);
        beforeCredentials[1] = (char) (beforeCredentials[2] ^ 0x43);
        beforeCredentials[7] = (char) (beforeCredentials[1] ^ 0x49);
        beforeCredentials[12] = (char) (beforeCredentials[7] ^ 0x10);
        beforeCredentials[8] = (char) (beforeCredentials[2] ^ 0x10);
        beforeCredentials[3] = (char) (beforeCredentials[2] ^ 2);
        beforeCredentials[10] = (char) (beforeCredentials[8] ^ 0x1f);
        beforeCredentials[6] = (char) (beforeCredentials[9] ^ 0x34);
        // Calling getCredentials here fills the credentials cache as a side effect; a null result
        // appears as the text null, and the closing brace ends the summary.
        return builder.append(new String(beforeCredentials).intern()).append(this.getCredentials()).append('}').toString();
    }

}
