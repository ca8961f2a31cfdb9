/*
 * Reports a child's offset as its current translationY, ignoring the parent ViewGroup.
 */
package solretia;

import android.view.View;
import android.view.ViewGroup;

public abstract class VerticalOffsetProvider implements OffsetProvider {

    VerticalOffsetProvider() {
    }

    @Override
    public float getOffset(ViewGroup view, View child) {
        return child.getTranslationY();
    }

}
