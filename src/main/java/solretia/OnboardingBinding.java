package solretia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the onboarding pager layout (fragment_onboarding, OnboardingFragment2): the pager of
 * the onboarding pages, its page indicator and the action button shown on the last page.
 */
public abstract class OnboardingBinding extends ViewDataBinding3 {
    public final ViewPager viewPager;
    public final View pageIndicator;
    public final MaterialButton actionButton;

    protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager viewPager, View pageIndicator, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.actionButton = actionButton;
    }
}
