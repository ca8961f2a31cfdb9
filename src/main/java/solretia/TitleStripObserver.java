/*
 * Passes ViewPager scroll, selection and adapter events, plus adapter data changes, to a
 * PagerTitleStrip. It keeps the last scroll state so that onPageSelected rewrites the text only
 * while the pager is idle. During a drag, onPageScrolled moves the text positions instead.
 */
package solretia;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public class TitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {

    private int scrollState;

    final PagerTitleStrip strip;

    public TitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        strip = pagerTitleStrip;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Past halfway, the next page counts as current: position 2 with offset 0.6 becomes 3.
        if (positionOffset > 0.5f) position++;
        strip.updateTextPositions(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            strip.updateText(strip.mPager.getCurrentItem(), strip.mPager.getAdapter());
            // A negative last-known offset is replaced with 0 before use.
            final float offset = strip.mLastKnownPositionOffset >= 0 ? strip.mLastKnownPositionOffset : 0;
            strip.updateTextPositions(strip.mPager.getCurrentItem(), offset, true);
        }
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter) {
        strip.updateAdapter(oldAdapter, newAdapter);
    }

    @Override
    public void onChanged() {
        // A data change refreshes the text no matter what the scroll state is.
        strip.updateText(strip.mPager.getCurrentItem(), strip.mPager.getAdapter());
        final float offset = strip.mLastKnownPositionOffset >= 0 ? strip.mLastKnownPositionOffset : 0;
        strip.updateTextPositions(strip.mPager.getCurrentItem(), offset, true);
    }

}
