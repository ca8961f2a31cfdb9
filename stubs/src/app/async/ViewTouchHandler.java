package app.async;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the wallet SDK's touch handler of its prompt buttons (app.prompt.PromptFragment,
 * app.keyguard.CredentialFragment show a hint when the button is touched), which the tree lacks: a
 * touch that starts on the view runs the hook with the view's context and is not consumed. The two
 * users name the hook onTouched and onContextReady; both are kept and both run, each user
 * overriding one.
 */
public abstract class ViewTouchHandler implements View.OnTouchListener {

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onTouched(view.getContext());
            onContextReady(view.getContext());
        }
        return false;
    }

    public void onTouched(final Context context) {
    }

    public void onContextReady(final Context context) {
    }
}
