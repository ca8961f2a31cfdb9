/*
 * Runs one credential command per call through a new CommandRouter built over the stored
 * collaborators, and records the router's mode name afterwards.
 */
package solretia;

import android.content.Context;

public class ApiClient3 {
    public CredentialClient config;

    public Context context;
    public ResponseHandler2 helper;
    public ResponseStream storage;
    public String appId;
    public Labeled2 authProvider;
    public String lastResult;

    public ApiClient3(CredentialClient config, Context context, ResponseStream storage, Labeled2 authProvider, String appId) {
        this.config = config;
        this.context = context;
        this.storage = storage;
        this.appId = appId;
        this.authProvider = authProvider;
        // The response helper is created once here and shared by every later execute call.
        this.helper = new ResponseHandler2(context, authProvider, storage);
    }

    /**
     * A new bundle and router are built on each call, so no routing state carries over between
     * calls.
     */
    public final Credential execute(int type, String message, String content) throws CredentialException {
        ServiceBundle ctx = new ServiceBundle();
        ctx.repository = this.config;
        ctx.context = this.context;
        ctx.dispatcher = this.helper;
        ctx.tracker = this.storage;
        CommandRouter handler = new CommandRouter(ctx);
        try {
            return handler.dispatch(type, authProvider.getId(), appId, message, content, handler);
        } finally {
            // The mode name is recorded in finally, so lastResult is updated even when dispatch
            // throws.
            lastResult = handler.modeName();
        }
    }
}
