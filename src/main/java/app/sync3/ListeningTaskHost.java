/*
 * Extends TaskHost with a step that stores an entitlement manager in the repository's storage
 * holder and then dispatches the repository together with the current context.
 */
package app.sync3;

import android.content.Context;

import app.license.EntitlementManager;
import app.session.Config2;
import app.session9.SessionController;

public abstract class ListeningTaskHost<C> extends TaskHost<C> {

    public ListeningTaskHost(final Context context, final C target,
                                final SessionController config,
                                final Config2 state) {
        super(context, target, config, state);
    }

    /** Hands the client to the repository's storage, then passes the repository and context on. */
    public final void forwardEvent(final EntitlementManager client) {
        // The holder is set before the dispatch below, so the repository it receives already holds
        // this client.
        getRepository().getStorage().getEntitlementHolder().set(client);
        final SessionController repository = getRepository();
        SessionController.dispatch(new Object[]{repository, getContext()}, 1582662143, -1582662143,
                System.identityHashCode(repository));
    }
}
