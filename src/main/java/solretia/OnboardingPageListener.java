/*
 * Shows or hides the onboarding action button as the pager changes page, and ignores scroll
 * events. For NFC_DEFAULT_PAYMENT the button is relabelled with the finish label and shown only on
 * the last page. For other types it is shown when the last page is reached and otherwise left as
 * it was.
 */
package solretia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import bank.telvoro.mobilepay.util.mapper.OnboardingType;

public class OnboardingPageListener implements ViewPager.OnPageChangeListener {

  final OnboardingFragment2 fragment;

  OnboardingPageListener(final OnboardingFragment2 inst) {
    this.fragment = inst;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // The last page is count - 1: with 4 pages, position 3.
    if (position == OnboardingFragment2.getPagerAdapter(fragment).getCount() - 1) {
      if (OnboardingFragment2.getOnboardingType(fragment) == OnboardingType.NFC_DEFAULT_PAYMENT) {
        fragment.getBinding().actionButton.setText(ResourceIds81.onboardingFinishLabel);
      }
      fragment.getBinding().actionButton.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE hides the button but keeps its layout space.
      if (OnboardingFragment2.getOnboardingType(fragment) == OnboardingType.NFC_DEFAULT_PAYMENT) {
        fragment.getBinding().actionButton.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
