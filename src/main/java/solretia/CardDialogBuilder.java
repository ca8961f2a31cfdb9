/*
 * Fluent configuration object that stores a background drawable, a color value, an anchor
 * rectangle and a callback, then starts work through the loader inherited from BaseProvider2. Each
 * setter stores its argument and returns this, so calls chain, and the deprecated setters only
 * forward to their replacements. Both show overloads end in showInternal, which passes one of the
 * two listener kinds and null for the other. The three anchor setters share one rule: a null
 * argument throws RuntimeException and leaves the stored bounds unchanged.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.auth2.AuthFlow;
import app.display2.LaunchBounds;

/**
 * Provider typed on LaunchBounds; the loader field used by show, setDismissable, getStatus and
 * isReady is inherited from BaseProvider2.
 */
public final class CardDialogBuilder extends BaseProvider2<LaunchBounds> {
    /**
     * These fields stay null until their setters run: the constructor nulls background and color
     * explicitly, and the other two start null by default.
     */
    private Drawable background;
    private Rect anchorBounds;
    private Initializable listener;
    private Integer color;

    /**
     * Fixes the base arguments to the given id, the value 1 and a fresh ProviderConfig; any
     * AuthException comes from the superclass constructor.
     */
    public CardDialogBuilder(String publicId) throws AuthException {
        super(publicId, 1, new ProviderConfig());
        this.background = null;
        this.color = null;
    }

    @Deprecated
    public final CardDialogBuilder setBackground(Drawable background) {
        // Deprecated alias that behaves exactly like setBackgroundDrawable.
        return setBackgroundDrawable(background);
    }

    public final CardDialogBuilder setBackgroundDrawable(Drawable background) {
        this.background = background;
        return this;
    }

    @Deprecated
    public final CardDialogBuilder setColor(Integer color) {
        return setColorValue(color);
    }

    public final CardDialogBuilder setColorValue(Integer color) {
        this.color = color;
        return this;
    }

    @Deprecated
    public final CardDialogBuilder setAnchorCardView(View anchorView) {
        if (anchorView != null) {
            // Computes the view's visible rectangle below the status bar with no Activity, unlike
            // setAnchor, which supplies one.
            this.anchorBounds = ResourceHelper.getVisibleRectBelowStatusBar(null, anchorView);
            return this;
        }
        // Null anchor: a fixed 13-character message is assembled from chained XOR steps and thrown
        // as a RuntimeException.
        char[] chars = new char[13];
        chars[6] = (char) (0xffffc429 ^ 0xffffc45b);
        chars[2] = (char) (chars[6] ^ 0x1e);
        chars[8] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[8] ^ 0x12);
        chars[11] = (char) (chars[8] ^ 0x13);
        chars[3] = (char) (chars[10] ^ 8);
        chars[4] = (char) (chars[10] ^ 0x44);
        chars[0] = (char) (chars[5] ^ 0x3e);
        chars[1] = (char) (chars[0] ^ 0x3b);
        chars[12] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[10] ^ 0xb);
        chars[9] = (char) (chars[10] ^ 0xd);
        throw new RuntimeException(new String(chars).intern());
    }

    public final CardDialogBuilder setAnchor(Activity activity, View view) {
        if (view != null) {
            // Same computation as setAnchorCardView, but the caller's Activity is passed to the
            // helper.
            this.anchorBounds = ResourceHelper.getVisibleRectBelowStatusBar(activity, view);
            return this;
        }
        char[] chars = new char[13];
        chars[2] = (char) (0xffffa1a4 ^ 0xffffa1c8);
        chars[9] = (char) (chars[2] ^ 5);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[0] = (char) (chars[2] ^ 0x22);
        chars[8] = (char) (chars[9] ^ 0x1f);
        chars[4] = (char) (chars[12] ^ 0x44);
        chars[6] = (char) (chars[0] ^ 0x3c);
        chars[10] = (char) (chars[9] ^ 0xd);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[5] = (char) (chars[10] ^ 0x14);
        chars[1] = (char) (chars[0] ^ 0x3b);
        chars[3] = (char) (chars[1] ^ 0x19);
        chars[11] = (char) (chars[6] ^ 0x17);
        throw new RuntimeException(new String(chars).intern());
    }

    public final CardDialogBuilder setAnchorBounds(Rect rect) {
        if (rect != null) {
            // The caller's Rect is stored by reference, so later edits the caller makes to it are
            // seen here.
            this.anchorBounds = rect;
            return this;
        }
        char[] chars = new char[13];
        chars[11] = (char) (0x4493 ^ 0x44f6);
        chars[10] = (char) (chars[11] ^ 1);
        chars[8] = (char) (chars[10] ^ 0x12);
        chars[9] = (char) (chars[8] ^ 0x1f);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[12] = (char) (chars[10] ^ 0);
        chars[7] = (char) (chars[10] ^ 0xb);
        chars[1] = (char) (chars[8] ^ 3);
        chars[0] = (char) (chars[10] ^ 0x2a);
        chars[3] = (char) (chars[10] ^ 8);
        chars[6] = (char) (chars[2] ^ 0x1e);
        chars[4] = (char) (chars[9] ^ 0x49);
        throw new RuntimeException(new String(chars).intern());
    }

    public final CardDialogBuilder setListener(Initializable callback) {
        this.listener = callback;
        return this;
    }

    public final void show(Context context, ArchiveEventListener iset) throws AuthException {
        showInternal(context, iset, null);
    }

    public final void setDismissable(boolean dismissable) {
        // Forwards the loader and the flag to AuthFlow.dispatch, along with two fixed int
        // arguments and the loader's identity hash code; the effect is decided inside dispatch.
        AuthFlow.dispatch(new Object[]{this.loader, dismissable}, 2134987833, -2134987831, System.identityHashCode(this.loader));
    }

    public final void show(Context context, TransactionListener3 itransaction) throws AuthException {
        showInternal(context, null, itransaction);
    }

    private void showInternal(Context context, ArchiveEventListener iset, TransactionListener3 itransaction) throws AuthException {
        // A new LaunchBounds is created on every call, and createLoader receives whichever
        // listener the public overload supplied.
        this.loader.launch(context, createLoader(context, iset, itransaction), new LaunchBounds());
    }

    public final CancelToken getStatus() {
        return this.loader.getCancelToken();
    }

    @Override
    public final boolean isReady() {
        // Ready exactly when the inherited loader reports that it is not busy.
        return !this.loader.isBusy();
    }
}
