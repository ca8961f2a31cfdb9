package solretia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import bank.raiffeisen.mobilepay.view.OnboardingView;
import bank.telvoro.mobilepay.util.mapper.OnboardingType;

/**
 * A single onboarding page as a pane: the onboarding item from the arguments (title, description
 * and image), e.g. the "loyalty coming soon" page the Loyalty tab shows while the session is
 * locked.
 */
public class OnboardingFragment extends PaneFragment {
    public static final String ARG = "OnboardingFragment.ARG_ONBOARDING_ITEM";

    public static Bundle newArguments(final OnboardingType.OnboardingItem item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG, item);
        return arguments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        OnboardingView view = OnboardingPageBinding.inflate(inflater, container, false).getRoot();
        Bundle arguments = getArguments();
        OnboardingType.OnboardingItem item = (arguments == null) ? null
                : (OnboardingType.OnboardingItem) arguments.getSerializable(ARG);
        if (item != null) {
            view.initView(item);
        }
        return view;
    }
}
