package solretia;

import android.content.Context;

import app.license.EntitlementManager;

/**
 * Public view of one application of a wallet card, over the SDK's app.license.EntitlementManager (which hands it
 * out as its Supplier2 value; the MDES token application's view is StreamImpl). Each getter reads the SDK object when
 * it is called: the application's provider, and its token, the application id the SDK keys it by (its product code).
 */
public class AccountStore {
    private final EntitlementManager source;

    public AccountStore(final EntitlementManager source) {
        this.source = source;
    }

    public final Provider8 getProvider() {
        return source.getProvider();
    }

    public final String getToken() {
        return source.getProductCode();
    }

    /** Asks the SDK to send the activation code through the activation method with this id. */
    public final void requestOtp(final Context context, final String activationMethod, final Callback2 callback)
            throws AuthException {
        source.verify(context, activationMethod, callback);
    }

    /** Hands the activation code the user entered to the SDK. */
    public final void submitOtp(final Context context, final String code, final Callback2 callback)
            throws AuthException {
        source.activate(context, code, callback);
    }
}
