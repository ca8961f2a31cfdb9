package solretia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

/**
 * OnboardingBinding for the inflated fragment_onboarding layout: the views are looked up by their
 * ids, and the action button completes the bound onboarding pager.
 */
public class OnboardingBindingImpl extends OnboardingBinding {
    private OnboardingFragment2 fragment;

    public OnboardingBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ViewPager) root.findViewById(R.id.onboardingPager),
                root.findViewById(R.id.onboardingPageIndicator),
                (MaterialButton) root.findViewById(R.id.onboardingActionButton));
        actionButton.setOnClickListener(view -> {
            if (fragment != null) {
                fragment.onCompleteClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof OnboardingFragment2) {
            fragment = (OnboardingFragment2) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
