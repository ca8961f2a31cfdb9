/*
 * ViewPager2 page-change callback that makes its controller inactive: any scroll state change and
 * any page selection both call setActive(false).
 */
package solretia;

import androidx.viewpager2.widget.ViewPager2;

public class PagerStateListener extends ViewPager2.OnPageChangeCallback {
    final ViewPagerController listener;

    PagerStateListener(ViewPagerController listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.listener.setActive(false);
    }

    @Override
    public void onPageSelected(int position) {
        this.listener.setActive(false);
    }
}
