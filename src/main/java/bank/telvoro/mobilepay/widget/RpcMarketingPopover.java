package bank.telvoro.mobilepay.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bank.telvoro.mobilepay.util.mapper.OnboardingType;

import solretia.AppContainer;
import solretia.DetailFragment;
import solretia.MarketingPopoverBinding;
import solretia.MarketingPopoverType;
import solretia.OnboardingFragment2;
import solretia.ResultFragment;
import solretia.UrlWebFragment;

/**
 * Full-screen popover: a toolbar with a close button over a container that shows the content of
 * the popover's type, built from the arguments given to forType. Opened with show, or with
 * showForResult, which reports to the requesting fragment's onActivityResult under the request
 * code: RESULT_OK when the content finishes the popover (finishMe), RESULT_CANCELED when the user
 * closes it.
 */
public class RpcMarketingPopover extends DialogFragment {
    private static final String ARG_TYPE = "RpcMarketingPopover.ARG_TYPE";
    private static final String ARG_CONTENT = "RpcMarketingPopover.ARG_CONTENT";
    private static final String TAG = "RpcMarketingPopover";

    private MarketingPopoverBinding binding;
    private int resultCode = Activity.RESULT_CANCELED;

    public static RpcMarketingPopover forType(final MarketingPopoverType type) {
        return create(type, null);
    }

    public static RpcMarketingPopover forType(final MarketingPopoverType type, final Bundle args) {
        return create(type, args);
    }

    public static RpcMarketingPopover forType(final AppContainer type) {
        return create(type, null);
    }

    public static RpcMarketingPopover forType(final AppContainer type, final Bundle args) {
        return create(type, args);
    }

    private static RpcMarketingPopover create(final Enum<?> type, final Bundle contentArgs) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putBundle(ARG_CONTENT, contentArgs);
        final RpcMarketingPopover popover = new RpcMarketingPopover();
        popover.setArguments(args);
        return popover;
    }

    public void show(final FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * The requester's onActivityResult gets the popover's result under requestCode.
     */
    @SuppressWarnings("deprecation")
    public void showForResult(final Fragment requester, final int requestCode) {
        setTargetFragment(requester, requestCode);
        show(requester.getParentFragmentManager(), TAG);
    }

    /** Called by the content when it is done: the popover closes with RESULT_OK. */
    public void finishMe() {
        resultCode = Activity.RESULT_OK;
        dismissAllowingStateLoss();
    }

    public Enum<?> getType() {
        return (Enum<?>) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = MarketingPopoverBinding.inflate(inflater, container, false);
        binding.setPopover(this);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content is added once; after a recreation the child manager restores it.
        if (savedInstanceState == null) {
            final Fragment content = createContent(getType());
            if (content != null) {
                final Bundle contentArgs = requireArguments().getBundle(ARG_CONTENT);
                // Content built with its own arguments (the onboarding pager) keeps them.
                if (contentArgs != null) {
                    content.setArguments(contentArgs);
                }
                getChildFragmentManager().beginTransaction().replace(binding.container.getId(), content).commitNow();
            }
        }
    }

    /**
     * The content of the popover's type; null for a type whose content screen is not in the
     * program yet, which leaves the popover with only its toolbar.
     */
    @Nullable
    private static Fragment createContent(final Enum<?> type) {
        if (type == AppContainer.INFO || type == AppContainer.marketingPopoverType) {
            return new ResultFragment();
        }
        if (type == MarketingPopoverType.IN_APP_NOTIFICATION) {
            return new DetailFragment();
        }
        if (type == AppContainer.SEND_MONEY_POPOVER_TYPE) {
            return OnboardingFragment2.newInstance(OnboardingType.SEND_MONEY);
        }
        if (type == AppContainer.WEB_LINK || type == MarketingPopoverType.MARKETING || type == MarketingPopoverType.PROMOTION) {
            return new UrlWebFragment();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDismiss(@NonNull final android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        final Fragment requester = getTargetFragment();
        if (requester != null) {
            requester.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }
}
