/*
 * run pairs index i of each view list with index i of its name list for both the source and target
 * sides. Each list must hold at least count entries, or the get calls throw
 * IndexOutOfBoundsException.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

/**
 * Assigns the given transition names to the source and target views.
 */
public class TransitionNameSetter implements Runnable {
   final FragmentTransitionImpl fragmentTransition;
   final int count;
   final ArrayList sourceViews;
   final ArrayList sourceNames;
   final ArrayList targetViews;
   final ArrayList targetNames;

   TransitionNameSetter(FragmentTransitionImpl transition, int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
      this.fragmentTransition = transition;
      this.count = count;
      this.sourceViews = sourceViews;
      this.sourceNames = sourceNames;
      this.targetViews = targetViews;
      this.targetNames = targetNames;
   }

   @Override
   public void run() {
      // With count 2, indexes 0 and 1 of all four lists are used, and any extra entries are
      // ignored.
      for (int i = 0; i < this.count; i++) {
         ViewCompat.setTransitionName((View)this.sourceViews.get(i), (String)this.sourceNames.get(i));
         ViewCompat.setTransitionName((View)this.targetViews.get(i), (String)this.targetNames.get(i));
      }
   }
}
