/*
 * Runs the view binding's attachRunnable on the first window attach, then unregisters itself so
 * later attaches do nothing. Detach events are ignored.
 */
package solretia;

import android.view.View;

public class OneShotAttachListener implements View.OnAttachStateChangeListener {
    OneShotAttachListener() {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ViewDataBinding3.getBinding(view).attachRunnable.run();
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
