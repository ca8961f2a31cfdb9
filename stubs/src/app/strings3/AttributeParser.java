package app.strings3;

import java.util.Collections;
import java.util.Map;

import app.auth.AuthMethod;
import app.crypto.keystore.StoreException;
import app.data.JsonArray;

/**
 * Stands in for the wallet SDK's parser of the authentication methods' states (auth.SettingsStore.applyStates reads
 * a level per method from it), which the tree lacks. The layout of those states is not known here, so it reads none:
 * parse answers an empty map, the plainest answer.
 */
public final class AttributeParser {
    public AttributeParser() {
    }

    public static Map<AuthMethod, Short> parse(JsonArray states) throws StoreException {
        return Collections.emptyMap();
    }
}
