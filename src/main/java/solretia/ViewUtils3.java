package solretia;

import android.view.View;

/**
 * View helper of the fade transitions: the transition alpha is the alpha a running transition
 * applies on top of the view's own alpha.
 */
final class ViewUtils3 {
    private ViewUtils3() {}

    static void setTransitionAlpha(View view, float transitionAlpha) {
        view.setTransitionAlpha(transitionAlpha);
    }
}
