/*
 * Holds the context, listener, callback, factory, cache, channel request and handler for one panel
 * session, all set once in the constructor. The context, tracker, listener and handler are read
 * directly. The callback, cache, factory and readiness getters instead go through the static
 * dispatch method, which computes an integer key from three ints and calls one of four private
 * accessors on the controller passed in args[0]. A caller pairs the listener with the handler, so
 * that results can be posted on that handler's thread.
 */
package app.session8;

import android.content.Context;
import android.os.Handler;

import app.channel.ChannelRequest;
import app.keystore.AuthSessionController;
import app.codec9.ResultCache;

public final class PanelController {
    private final Context context;
    private final ResultListener listener;
    private final AuthSessionController.Listener callback;
    private final PanelFactory factory;
    private final ResultCache cache;
    private final ChannelRequest channelRequest;
    private final Handler handler;

    // Picks the accessor to run from the key computed out of the three int arguments.
    public static Object dispatch(Object[] args, int arg1, int arg2, int arg3) {
        int notArg2 = ~arg2;
        // The key combines the two constants with the third argument through multiply and bitwise
        // terms. Any int overflow wraps silently.
        int methodKey = arg1 * -501 + arg2 * 503 + (~(arg2 | arg1) | ~(notArg2 | arg3)) * -502
                + ~(~arg3 | notArg2 | arg1) * -502 + (~(~arg1 | arg3) | notArg2) * 502;
        // Key 1 selects loadFactory, 2 selects loadHelper and 3 selects checkTracker. Any other
        // value falls through to loadCallback, so an unexpected key returns the callback instead
        // of failing.
        return methodKey != 1 ? methodKey != 2 ? methodKey != 3 ? loadCallback(args) : checkTracker(args) : loadHelper(args) : loadFactory(args);
    }

    PanelController(Context context, ResultListener listener, AuthSessionController.Listener callback, PanelFactory factory, ResultCache cache, ChannelRequest channelRequest, Handler handler) {
        this.context = context;
        this.listener = listener;
        this.callback = callback;
        this.factory = factory;
        this.cache = cache;
        this.channelRequest = channelRequest;
        this.handler = handler;
    }

    private static Object checkTracker(Object[] args) {
        PanelController controller = (PanelController) args[0];
        // Ready only when both cache and channelRequest are null. If either one is set, the result
        // is false.
        if (controller.cache == null) {
            if (controller.channelRequest == null) {
                return true;
            }
        }
        return false;
    }

    final Context getContext() {
        return context;
    }

    private static Object loadFactory(Object[] args) {
        PanelController controller = (PanelController) args[0];
        return controller.factory;
    }

    private static Object loadHelper(Object[] args) {
        PanelController controller = (PanelController) args[0];
        return controller.cache;
    }

    final ChannelRequest getTracker() {
        return channelRequest;
    }

    private static Object loadCallback(Object[] args) {
        PanelController controller = (PanelController) args[0];
        return controller.callback;
    }

    public final ResultListener getListener() {
        return listener;
    }

    public final Handler getHandler() {
        return handler;
    }

    final AuthSessionController.Listener getCallback() {
        // The boxed result is cast here, so a key that selected a different accessor would throw
        // ClassCastException. The instance's identity hash is the third key input.
        return (AuthSessionController.Listener) dispatch(new Object[]{this}, 1573007056, -1573007056, System.identityHashCode(this));
    }

    final ResultCache getCache() {
        return (ResultCache) dispatch(new Object[]{this}, -1066254737, 1066254739, System.identityHashCode(this));
    }

    final PanelFactory getFactory() {
        return (PanelFactory) dispatch(new Object[]{this}, -457041187, 457041188, System.identityHashCode(this));
    }

    final boolean isReady() {
        // Unboxing would throw NullPointerException if the selected accessor returned a null
        // field.
        return (Boolean) dispatch(new Object[]{this}, 1962732987, -1962732984, System.identityHashCode(this));
    }

}
