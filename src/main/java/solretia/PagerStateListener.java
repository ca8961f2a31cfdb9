package solretia;

public class PagerStateListener extends PageChangeListener {
    final ViewPagerController listener;

    PagerStateListener(ViewPagerController listener) {
        this.listener = listener;
        super();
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
