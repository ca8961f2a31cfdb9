/*
 * Page-change callback that clears focus from the pager on each selection. If the pager still
 * reports focus after that, focus is requested on its inner RecyclerView with direction 2, which
 * is View.FOCUS_FORWARD.
 */
package solretia;

import androidx.viewpager2.widget.ViewPager2;

public class PageSelectedListener extends ViewPager2.OnPageChangeCallback {

    final ViewPager2 pager;

    public PageSelectedListener(final ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        this.pager.clearFocus();
        if (this.pager.hasFocus()) {
            this.pager.mRecyclerView.requestFocus(2);
        }
    }
}
