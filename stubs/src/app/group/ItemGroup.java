package app.group;

import java.util.Collections;
import java.util.Map;

import solretia.AccountStore;
import solretia.AuthException;

/**
 * Stand-in for the wallet SDK's group of a card's payment applications (solretia.SessionInfo wraps one and forwards
 * every call to it), which is not in the tree. The SDK fills it from the card's record in its secret store; no
 * wallet exists on this host (see app.access.ServiceController), so no card hands one out. Its answers are the
 * plainest (no caller fixes them): it holds no applications, is not enabled and has no path, key, value or
 * detail; the changes a caller asks for fail with AuthException, as the SDK's session calls without a wallet do.
 */
public final class ItemGroup {
    private final String name;
    private final String title;

    public ItemGroup(String name, String title) {
        this.name = name;
        this.title = title;
    }

    // The static entry: args[0] is the group. The two ints add up to the call: 2 answers its applications by name,
    // 5 sets its value to args[1], which this group does not keep.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        ItemGroup group = (ItemGroup) args[0];
        switch (first + second) {
            case 2:
                return group.getEntries();
            case 5:
                return null;
            default:
                throw new IllegalArgumentException("no group call " + (first + second));
        }
    }

    public Map<String, AccountStore> getEntries() {
        return Collections.emptyMap();
    }

    public boolean isEnabled() {
        return false;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public AccountStore lookupValue(String key) {
        return null;
    }

    public String lookupName() {
        return null;
    }

    public String findMatchingKey() {
        return null;
    }

    public String resolveValue() {
        return null;
    }

    public void remove() throws AuthException {
        fail();
    }

    public void validate(String candidate) throws AuthException {
        fail();
    }

    public void save() throws AuthException {
        fail();
    }

    private void fail() throws AuthException {
        throw new AuthException(solretia.ErrorCode2.NOT_READY, "no wallet");
    }
}
