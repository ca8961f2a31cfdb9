/*
 * Transition listener that keeps layout suppression on sceneRoot in step with the transition's
 * state: resume turns it on, and pause and cancel turn it off. Cancel also sets cancelled, so end
 * skips a second release. End then passes this listener to transition.a.
 */
package solretia;

import android.view.ViewGroup;

public class ViewGroupVisibilityListener extends TransitionListenerBase {

   final OwningTransition outer;

   final ViewGroup sceneRoot;

   /**
    * Set only by onTransitionCancel and never reset.
    */
   boolean cancelled = false;

   ViewGroupVisibilityListener(OwningTransition outer, ViewGroup sceneRoot) {
      this.outer = outer;
      this.sceneRoot = sceneRoot;
   }

   @Override
   public void onTransitionCancel(Transition transition) {
      LayoutSuppression.setLayoutSuppressed(this.sceneRoot, false);
      this.cancelled = true;
   }

   @Override
   public void onTransitionEnd(Transition transition) {
      if (!this.cancelled) {
         LayoutSuppression.setLayoutSuppressed(this.sceneRoot, false);
      }

      transition.a(this);
   }

   @Override
   public void onTransitionPause(Transition transition) {
      LayoutSuppression.setLayoutSuppressed(this.sceneRoot, false);
   }

   @Override
   public void onTransitionResume(Transition transition) {
      LayoutSuppression.setLayoutSuppressed(this.sceneRoot, true);
   }
}
