/*
 * Static helpers that forward to an Animator's addPauseListener, pause and resume calls; the
 * private constructor keeps the class from being instantiated.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorUtil {

  static void addPauseListener(Animator animator, AnimatorListenerAdapter listener) {
    animator.addPauseListener(listener);
  }

  static void pause(Animator animator) {
    animator.pause();
  }

  static void resume(Animator animator) {
    animator.resume();
  }

  private AnimatorUtil() {}
}
