/*
 * Callback contract for applying a float alpha value to an Android View.
 */
package solretia;

import android.view.View;

public interface ViewAlphaApplier {
    void applyAlpha(View view, float alpha);
}
