package solretia;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener2 implements PageTransformation {

    private final List<PageTransformation> listeners = new ArrayList<>();

    public void addListener(PageTransformation listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first equal entry; addListener allows duplicates.
     */
    public void removeListener(PageTransformation listener) {
        listeners.remove(listener);
    }

    /**
     * Calls listeners in the order they were added. Adding or removing a listener from inside
     * transformPage throws ConcurrentModificationException.
     */
    @Override
    public void transformPage(View page, float position) {
        for (PageTransformation listener : listeners) {
            listener.transformPage(page, position);
        }
    }
}
