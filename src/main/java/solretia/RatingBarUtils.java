/*
 * setRatingIfChanged calls setRating only when the value differs. setRatingChangeListener installs
 * the listener directly when presenter is null, and otherwise installs a RatingChangeAdapter
 * holding both.
 */
package solretia;

import android.widget.RatingBar;

public class RatingBarUtils {
    public static void setRatingIfChanged(RatingBar view, float newRating) {
        if (view.getRating() != newRating) {
            view.setRating(newRating);
        }
    }

    public static void setRatingChangeListener(RatingBar view, final RatingBar.OnRatingBarChangeListener listener, RatingAttrChangedListener presenter) {
        if (presenter == null) {
            view.setOnRatingBarChangeListener(listener);
            return;
        }
        view.setOnRatingBarChangeListener(new RatingChangeAdapter(listener, presenter));
    }
}
