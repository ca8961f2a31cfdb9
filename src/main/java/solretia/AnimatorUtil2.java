/*
 * Thin static wrapper that forwards the auto-cancel flag to an ObjectAnimator.
 */
package solretia;

import android.animation.ObjectAnimator;

public class AnimatorUtil2 {
    /**
     * Private so the class is never instantiated; its only member is static.
     */
    private AnimatorUtil2(){}

    public static void setAutoCancel(ObjectAnimator animator, boolean cancel) {
        animator.setAutoCancel(cancel);
    }
}
