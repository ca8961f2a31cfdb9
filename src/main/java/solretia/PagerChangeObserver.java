/*
 * On any data change, marks the ViewPager2's current item as dirty and then calls f() on its
 * scroll event adapter.
 */
package solretia;

import androidx.viewpager2.widget.ViewPager2;

public class PagerChangeObserver extends ChangeNotifyingObserver{

    final ViewPager2 pager;

    public PagerChangeObserver(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.mCurrentItemDirty = true;
        pager.mScrollEventAdapter.f();
    }

}
