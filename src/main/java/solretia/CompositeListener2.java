/*
 * Lets one ViewPager2 hold several page transformers. transformPage forwards each call to the
 * registered transformers in the order they were added. A transformer added twice runs twice, and
 * removeListener drops only its first occurrence.
 */
package solretia;

import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener2 implements ViewPager2.PageTransformer {

    private final List<ViewPager2.PageTransformer> listeners = new ArrayList<>();

    public void addListener(ViewPager2.PageTransformer listener) {
        listeners.add(listener);
    }

    public void removeListener(ViewPager2.PageTransformer listener) {
        listeners.remove(listener);
    }

    @Override
    public void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer listener : listeners) {
            listener.transformPage(page, position);
        }
    }
}
