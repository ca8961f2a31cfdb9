package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import bank.raiffeisen.mobilepay.view.OnboardingView;

/**
 * View binding of layout onboarding_page: one onboarding page, whose root is the OnboardingView.
 */
public final class OnboardingPageBinding implements ViewBinding {

    private final OnboardingView rootView;

    private OnboardingPageBinding(OnboardingView rootView) {
        this.rootView = rootView;
    }

    @Override
    public OnboardingView getRoot() {
        return this.rootView;
    }

    public static OnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bank.telvoro.mobilepay.R.layout.onboarding_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingPageBinding bind(View rootView) {
        return new OnboardingPageBinding((OnboardingView) rootView);
    }
}
