package solretia;

import android.view.View;

/**
 * View helper of the fade transitions: the transition alpha is the alpha a running transition
 * applies on top of the view's own alpha.
 */
final class aLI {
    private aLI() {}

    static void a(View view, float transitionAlpha) {
        view.setTransitionAlpha(transitionAlpha);
    }
}
