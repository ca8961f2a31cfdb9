/*
 * Records each view's visibility and on-screen center in the transition values, and reads them
 * back for subclasses. captureValues must run first. Without it the getters fall back to GONE for
 * visibility and -1 for coordinates.
 */
package solretia;

import android.view.View;

import androidx.transition.TransitionValues;

public abstract class VisibilityPropagation extends TransitionAnimator2 {

    private static final String PROPNAME_VISIBILITY =
            "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER =
            "android:visibilityPropagation:center";
    private static final String[] VISIBILITY_PROPAGATION_VALUES = {
            PROPNAME_VISIBILITY,
            PROPNAME_VIEW_CENTER
    };

    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Prefers a visibility already captured under the standard visibility key and falls back
        // to the view's current value.
        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }
        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // The center includes rounded translation, so animated offsets count. A view at screen x
        // 100 with translationX 10.4 and width 50 gives 100 + 10 + 25 = 135.
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;
        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    @Override
    public String[] getTargetNames(){
        return VISIBILITY_PROPAGATION_VALUES;
    }


    public int getViewVisibility(TransitionValues values) {
        if (values == null) {
            // A missing values object and a missing entry are both treated as GONE.
            return View.GONE;
        }
        Integer visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
        if (visibility == null) {
            return View.GONE;
        }
        return visibility;
    }

    public int getViewX(TransitionValues values) {
        return getCoordinate(values, 0);
    }

    public int getViewY(TransitionValues values) {
        return getCoordinate(values, 1);
    }

    private static int getCoordinate(TransitionValues values, int index) {
        if (values == null) {
            // -1 marks an unknown coordinate, both for null values and for an absent center.
            return -1;
        }

        int[] coordinates = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
        if (coordinates == null) {
            return -1;
        }

        // Index 0 is x and index 1 is y, matching the loc array stored by captureValues.
        return coordinates[index];
    }

}
