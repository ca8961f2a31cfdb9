/*
 * Callback interface for page scroll progress, page selection and scroll-state changes.
 */
package solretia;

public interface PageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
