/*
 * Pages a ViewPager through the items of one OnboardingType. For each position it inflates a page
 * binding, initialises the root view with the item at that position, adds the view to the
 * container and returns that same view as the page key. Because of this, isViewFromObject is an
 * identity check and destroyItem can cast the key back to a View.
 */
package solretia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import bank.telvoro.mobilepay.util.mapper.OnboardingType;

public class OnboardingPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final OnboardingType onboardingType;

    public OnboardingPagerAdapter(final Context context, final OnboardingType onboardingType) {
        inflater = LayoutInflater.from(context);
        this.onboardingType = onboardingType;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // position has to stay below getCount(), since both read the same list; an index outside
        // it makes List.get throw.
        OnboardingType.OnboardingItem item = onboardingType.getOnboardingItems().get(position);
        // attachToRoot is false, so the addView below is the single point where the page is
        // attached.
        OnboardingPageBinding binding = OnboardingPageBinding.inflate(inflater, container, false);
        binding.getRoot().initView(item);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return onboardingType.getOnboardingItems().size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

}
