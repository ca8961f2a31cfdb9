package app.group;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Map;

import app.access.EventWrapper;
import solretia.AuthException;
import solretia.Callback2;
import solretia.ProxyInfo;
import solretia.SessionInfo;
import solretia.StatusWrapper;
import solretia.Token2;

// The wallet SDK's record of one digitized card, written from its callers. flags.Holder keeps the Session a value
// was read for; license.EntitlementManager finds the session of its product (matches), waits for its account to be
// READY and reads its id and items. Its other callers (bridge2.PrefEntry, input.PrefsStore, merge.EntrySync,
// solretia.AppInfo ...) are not in the build. The SDK fills it from its secret store; no wallet exists on this host,
// so no session is made (session9.SessionController.getSessions has none).
// The members solretia.CredentialWrapper, AppInfo and DownloadRequest read give the plainest answers (no caller
// fixes them): no text, no settings, callbacks or renderer, no entries, zero counts; a request it is asked to run
// fails through its callback's onError with notReady, as the SDK's requests without a wallet do.
public final class Session {
    // The card's callbacks as the SDK keeps them; CredentialWrapper reads their label.
    public interface Callbacks {
        String getLabel();
    }

    // The card art renderer: resolves the art's URI for a context and describes the art.
    public interface Renderer {
        Object resolve(Context context);

        Descriptor getDescriptor();
    }

    public interface Descriptor {
        String getName();

        String getKind();
    }

    private String id;
    private String productCode;
    private AccountState accountState;
    private Map<String, SessionItem> items;

    public String getId() {
        return id;
    }

    public AccountState getAccountState() {
        return accountState;
    }

    // The items of the card by name; null when it has none.
    public Map<String, SessionItem> getItems() {
        return items;
    }

    // Whether the card belongs to the product of that code.
    public boolean matches(String code) {
        return productCode != null && productCode.equals(code);
    }

    public String getAccountId() {
        return id;
    }

    public AccountState getLevel() {
        return accountState;
    }

    public Session2 getSettings() {
        return null;
    }

    public Callbacks getCallbacks() {
        return null;
    }

    public Renderer getRenderer() {
        return null;
    }

    public ProxyInfo getStatus() {
        return null;
    }

    public int getMaxRank() {
        return 0;
    }

    public int size() {
        return 0;
    }

    public Map<String, SessionInfo> asEntryMap() {
        return Collections.emptyMap();
    }

    public SessionInfo wrapEntry(String name) {
        return null;
    }

    public String getFirstBody() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String findAnyKey() {
        return null;
    }

    public String resolveKey() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Drawable loadIcon(Context context) {
        return null;
    }

    public void clear() throws AuthException {
    }

    public void removeEntry(String name) throws AuthException {
    }

    public void load(Context context, Callback2 callback) throws AuthException {
        callback.onError(new StatusWrapper(new EventWrapper(Token2.notReady)));
    }

    public void activate(Context context, Callback2 callback) throws AuthException {
        callback.onError(new StatusWrapper(new EventWrapper(Token2.notReady)));
    }

    public void refresh(Context context, boolean start, Callback2 callback) throws AuthException {
        callback.onError(new StatusWrapper(new EventWrapper(Token2.notReady)));
    }

    // Picks the call from the sum of the first two selector values (args[0] is the session): 2 answers whether the
    // card is secure (false), 6 sets the user name to args[1] (kept nowhere), 7 the version code and 0 / 8 the key
    // and version of its app (none).
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        switch (first + second) {
            case 2:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
