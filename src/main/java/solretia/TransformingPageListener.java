/*
 * Drives a PageTransformer from ViewPager2 scroll callbacks. On each scroll it hands every child
 * the layout manager holds to the transformer, along with the child's position relative to the
 * current page and scroll offset. With no transformer set, nothing happens.
 */
package solretia;

import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

import java.util.Locale;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class TransformingPageListener extends ViewPager2.OnPageChangeCallback {
  private final LinearLayoutManager layoutManager;
  private PageTransformer listener;

  public TransformingPageListener (LinearLayoutManager cardCarouselAdapter) {
    this.layoutManager = cardCarouselAdapter;
  }

  public PageTransformer getListener() {
    return this.listener;
  }

  public void setListener(PageTransformer transformer) {
    this.listener = transformer;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (this.listener == null) {
      return;
    }
    // Negated so that pages shift left as the scroll offset grows.
    float offset = -positionOffset;
    int i = 0;
    while (i < this.layoutManager.getChildCount()) {
      View view = this.layoutManager.getChildAt(i);
      if (view == null) {
        // The count is read again for the message, so the exception reports index and total at the
        // moment of failure.
        throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(i), Integer.valueOf(this.layoutManager.getChildCount())));
      }
      // Example: position 3, offset 0.25 and a child at adapter position 4 give 4 - 3 - 0.25 =
      // 0.75.
      float transformPosition = this.layoutManager.getPosition(view) - position + offset;
      this.listener.transformPage(view, transformPosition);
      i += 1;
    }
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
