/*
 * Forwards both DataSetObserver callbacks, content change and invalidation, to the ViewPager's
 * dataSetChanged so the pager refreshes its pages.
 */
package solretia;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public class PagerDataObserver extends DataSetObserver {
    final ViewPager pager;

    public PagerDataObserver(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
