/*
 * Shows a wait-for-unlock screen inside the wallet fragment framework. When the view is created,
 * it activates the status view, schedules a hint snackbar after 5 seconds and a check after 60
 * seconds that closes the task if the keyguard is still locked, and registers a broadcast
 * receiver. onDestroyView unregisters that receiver. Back press marks credential authentication as
 * cancelled and closes the wallet component's RPC session if one exists. The overrides report HCE
 * as the focus state and opt out of showing cards and of requiring a medium session.
 */
package solretia;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bank.telvoro.mobilepay.receiver.iface.DeviceUnlockedReceiver;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.PaymentAllowanceState;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;

import com.google.android.material.snackbar.Snackbar;

public class DeviceUnlockFragment extends NfcWalletFragment<Releasable, BadgeDefaults, DeviceUnlockBinding> {

    /**
     * Created once per instance in the constructor. It is registered on the activity in
     * onViewCreated and unregistered in onDestroyView.
     */
    private DeviceUnlockedReceiver unlockReceiver;
    private static final long zeroValue = 0;

    static {
        // Registers this class with the string table
        StringTable.register(DeviceUnlockFragment.class, 11);
    }

    public static DeviceUnlockFragment newInstance() {
        return new DeviceUnlockFragment();
    }

    public DeviceUnlockFragment() {
        unlockReceiver = new DeviceUnlockedReceiver();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_unlock;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().statusView.setActive(true);
        getBinding().statusView.dismissDescription();

        // Both callbacks may run after the fragment has detached, so each target checks
        // getActivity() before touching the activity or the binding.
        MainThread.postDelayed(this::finishIfRestricted, 60000L);
        MainThread.postDelayed(this::showBlockedBanner, 5000L);

        // The action string comes from the string table. The receiver is registered on the
        // activity, so it must be unregistered on that same activity in onDestroyView.
        requireActivity().registerReceiver(unlockReceiver, new IntentFilter(StringTable.get(156)));
    }

    // Closes the app if the device is still locked
    private void finishIfRestricted() {
        // A delayed run can arrive after detachment, when getActivity() returns null. This check
        // keeps requireActivity below from throwing.
        if (getActivity() != null) {
            Logger8.debug(StringTable.get(154));
            if (DeviceStateHelper.isKeyguardLocked(getActivity())) {
                Logger8.debug(StringTable.get(155));
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                requireActivity().finishAffinity();
            }
        }
    }

    private void showBlockedBanner() {
        if (getActivity() != null) {
            final Snackbar snackbar = Snackbar
                    .make(getBinding().coordinator, getString(R.string.device_unlock_hint), 0);
            final View snackBarView = snackbar.getView();
            // Background and text colours are resolved from theme attributes of the current
            // context, so the banner follows the active theme.
            snackBarView.setBackgroundColor(CardFormatter
                    .resolveThemeData(getContext(), AttrIds2.snackbarBackgroundColor));
            TextView tv = snackBarView
                    .findViewById(R.id.snackbar_text);
            tv.setTextColor(CardFormatter.resolveThemeData(getContext(), AttrIds2.snackbarTextColor));
            snackbar.show();
        }
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. This call relies on onViewCreated having registered it on the same activity.
        requireActivity().unregisterReceiver(unlockReceiver);
        super.onDestroyView();
    }

    @Override
    public void reportFocusState() {
        ServiceLocator.get3(AppFocusStateService.class)
                .setState(PaymentAllowanceState.HCE);
    }

    @Override
    public boolean onBackPressed(boolean actionBar) {
        // The cancelled credential state is set before the session is closed, and the press is
        // reported as handled with true in every case.
        ServiceLocator.get3(TransactionStateService.class)
                .updateCredentialAuthState(TransactionStatus2.CANCELLED);
        resetSession();
        return true;
    }

    private void resetSession() {
        Logger8.debug(StringTable.get(151), new Object[0]);
        // When there is no RPC session, closing is skipped. An AuthException from close is logged
        // with its reason and message and is not propagated, so back handling still completes.
        if (getWalletComponent().getRpcSession() != null) {
            try {
                getWalletComponent().getRpcSession().close();
            } catch (AuthException e) {
                Logger8.debug(StringTable.get(152) + e
                        .getReason() + StringTable.get(153) + e.getMessage());
            }
        }
    }

    @Override
    public boolean canShowCards() {
        return false;
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

    @Override
    public void setListener(WalletFacade wallet) {
        // Only logs the wallet's user id and locale. The wallet argument is not stored anywhere.
        Logger8.info(StringTable.get(157) + wallet.getUserId() + StringTable.get(158) + wallet.getLocale());
    }

}
