/*
 * Shows the list of ways to add a card and sends the user into the matching flow when one is
 * tapped. The options are built once from the bank profile configuration and CardFlow into an
 * adapter that reports taps back to onResult. Each tap first records an analytics event. It then
 * picks a path from the enrollment mode or the session: notification permission followed by the
 * SDK screen, pairing verification, the add-card or main screen, or PIN login. onCancelled and
 * onError log their own events and then close the host activity or open a result screen.
 */
package solretia;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.SdkActivityLauncher;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The adapter gets this fragment as its listener in setupRecyclerView, so taps on a row arrive in
 * onResult. The other overridden callbacks (onCancelled, onError, onReady) are driven by the code
 * that holds this fragment as a callback.
 */
public class AddNewCardFragment extends BaseMvpFragment<Releasable, BadgeDefaults, AddNewCardBinding> implements ResultCallback12, DashboardCallback {

    /**
     * Created on the first setupRecyclerView call and kept afterwards, so a recreated view reuses
     * the same options. Configuration read in buildOptions is therefore not re-read for the
     * lifetime of this fragment instance.
     */
    private AddNewCardOptionsAdapter adapter;
    /**
     * Permission launcher built once in the constructor, so it exists before any option can be
     * tapped. Only the debit or credit card branch of onResult uses it, and its callback is
     * openSdkAndFinish.
     */
    protected final ActivityResultLauncher<String> deferredAction;

    public AddNewCardFragment() {
        // The permission key comes from permissionChars, with its seed given as an integer
        // expression, and is interned. openSdkAndFinish is handed over as the callback.
        deferredAction = NotificationPermissionHelper
            .registerPermissionLauncher(this, new String(permissionChars(180049786 - -423548053 - 16)).intern(),
                this::openSdkAndFinish);
    }

    /**
     * Takes no arguments and puts nothing into a Bundle, so every decision this fragment makes is
     * read from the service locator at the time it is needed.
     */
    public static AddNewCardFragment newInstance() {
        return new AddNewCardFragment();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.addNewCardLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation because each new view needs the list attached again, while
        // the adapter inside it is reused.
        setupRecyclerView();
    }

    @Override
    public boolean isMediumSessionRequired() {
        // No medium session is demanded to show this screen. The virtual card and additional card
        // branches in onResult check the session themselves and fall back to PIN login when it is
        // missing.
        return false;
    }

    @Override
    public void onCancelled() {
        // Records a cancellation event, then closes the host activity if the fragment is still
        // attached to one.
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Event name is assembled at runtime from XOR-chained characters.
        char[] chars = new char[25];
        chars[24] = (char) (0xffff8bdc ^ 0xffff8baf);
        chars[9] = (char) (chars[24] ^ 0x17);
        chars[18] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 5);
        chars[21] = (char) (chars[9] ^ 7);
        chars[15] = (char) (chars[24] ^ 0x1f);
        chars[1] = (char) (chars[18] ^ 5);
        chars[23] = (char) (chars[21] ^ 0x10);
        chars[11] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[1] ^ 0x15);
        chars[8] = (char) (chars[6] ^ 0x11);
        chars[22] = (char) (chars[11] ^ 0);
        chars[2] = (char) (chars[8] ^ 0x17);
        chars[13] = (char) (chars[7] ^ 0x13);
        chars[12] = (char) (chars[9] ^ 0xa);
        chars[17] = (char) (chars[18] ^ 0x2c);
        chars[16] = (char) (chars[13] ^ 0x1e);
        chars[14] = (char) (chars[2] ^ 0xa);
        chars[4] = (char) (chars[18] ^ 7);
        chars[19] = (char) (chars[16] ^ 0x19);
        chars[3] = (char) (chars[22] ^ 0xb);
        chars[5] = (char) (chars[9] ^ 0x3b);
        chars[20] = (char) (chars[22] ^ 6);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 0x31);
        service.logEvent(new String(chars).intern());

        // When getActivity() returns null, only the event is logged and nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Turns the failure into an analytics entry and a visible message. HceCardHelper formats a
     * fixed prefix together with the status, logFormattedEvent records that text under a second
     * fixed event name, and ResultActivity shows the add-card error string. Unlike onCancelled,
     * the host activity is not finished here.
     */
    @Override
    public void onError(final StatusWrapper welvivikError) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] chars = new char[34];
        chars[12] = (char) (0x628f ^ 0x62ea);
        chars[8] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[12] ^ 4);
        chars[26] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[19] = (char) (chars[26] ^ 0x1a);
        chars[7] = (char) (chars[8] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 0x2f);
        chars[31] = (char) (chars[3] ^ 0x52);
        chars[0] = (char) (chars[2] ^ 0x3a);
        chars[13] = (char) (chars[19] ^ 7);
        chars[16] = (char) (chars[26] ^ 0x53);
        chars[25] = (char) (chars[31] ^ 0x45);
        chars[29] = (char) (chars[2] ^ 0x15);
        chars[1] = (char) (chars[3] ^ 0x31);
        chars[14] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[25] ^ 0xb);
        chars[28] = (char) (chars[6] ^ 2);
        chars[21] = (char) (chars[29] ^ 0x11);
        chars[9] = (char) (chars[2] ^ 0xd);
        chars[10] = (char) (chars[25] ^ 9);
        chars[32] = (char) (chars[7] ^ 0x57);
        chars[23] = (char) (chars[0] ^ 0x7b);
        chars[17] = (char) (chars[2] ^ 7);
        chars[24] = (char) (chars[0] ^ 0x29);
        chars[18] = (char) (chars[12] ^ 4);
        chars[11] = (char) (chars[19] ^ 4);
        chars[20] = (char) (chars[13] ^ 2);
        chars[22] = (char) (chars[23] ^ 0x44);
        chars[27] = (char) (chars[24] ^ 7);
        chars[33] = (char) (chars[0] ^ 0x28);
        chars[5] = (char) (chars[15] ^ 0x18);
        chars[30] = (char) (chars[32] ^ 0x1f);
        chars[4] = (char) (chars[21] ^ 1);
        String errorMessage = HceCardHelper.formatErrorMessage(new String(chars).intern(), welvivikError);
        // Empty, so logFormattedEvent receives the message with no extra arguments.
        Object[] formatArgs = new Object[0];
        char[] nameChars = new char[24];
        nameChars[4] = (char) (0xfffff1f7 ^ 0xfffff183);
        nameChars[18] = (char) (nameChars[4] ^ 0x12);
        nameChars[22] = (char) (nameChars[4] ^ 0x11);
        nameChars[3] = (char) (nameChars[22] ^ 0xb);
        nameChars[2] = (char) (nameChars[18] ^ 3);
        nameChars[20] = (char) (nameChars[4] ^ 0x1d);
        nameChars[1] = (char) (nameChars[3] ^ 0x18);
        nameChars[10] = (char) (nameChars[20] ^ 0x36);
        nameChars[15] = (char) (nameChars[2] ^ 9);
        nameChars[21] = (char) (nameChars[2] ^ 9);
        nameChars[7] = (char) (nameChars[21] ^ 0xd);
        nameChars[19] = (char) (nameChars[21] ^ 0xd);
        nameChars[23] = (char) (nameChars[20] ^ 0xd);
        nameChars[9] = (char) (nameChars[23] ^ 0);
        nameChars[6] = (char) (nameChars[15] ^ 0xf);
        nameChars[17] = (char) (nameChars[10] ^ 0);
        nameChars[14] = (char) (nameChars[21] ^ 3);
        nameChars[16] = (char) (nameChars[15] ^ 0);
        nameChars[8] = (char) (nameChars[19] ^ 0x13);
        nameChars[5] = (char) (nameChars[20] ^ 0x36);
        nameChars[12] = (char) (nameChars[18] ^ 8);
        nameChars[11] = (char) (nameChars[23] ^ 1);
        nameChars[0] = (char) (nameChars[23] ^ 1);
        nameChars[13] = (char) (nameChars[7] ^ 0x13);
        service.logFormattedEvent(new String(nameChars).intern(), errorMessage, formatArgs);
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while the fragment is still attached.
        ResultActivity.launchWithMessage(requireContext(), getStringRes(ResourceIds81.addCardErrorMessage));
    }

    /**
     * Nothing to do on readiness; the list is already wired in onViewCreated.
     */
    @Override
    public void onReady() {
    }

    @Override
    public void onResult(AddNewCardOptionsModel option) {
        // Each case logs its own view-item event before navigating. An option type not listed here
        // does nothing, and a null option type makes the enum switch throw NullPointerException.
        switch (option.getOption()) {
            case DEBIT_OR_CREDIT_CARD: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] chars = new char[30];
                chars[14] = (char) (0x29d ^ 0x2c2);
                chars[27] = (char) (chars[14] ^ 0x3b);
                chars[24] = (char) (chars[27] ^ 7);
                chars[26] = (char) (chars[27] ^ 1);
                chars[5] = (char) (chars[24] ^ 0x3c);
                chars[13] = (char) (chars[27] ^ 0);
                chars[11] = (char) (chars[27] ^ 5);
                chars[6] = (char) (chars[26] ^ 4);
                chars[21] = (char) (chars[14] ^ 0x30);
                chars[16] = (char) (chars[14] ^ 0x3a);
                chars[23] = (char) (chars[24] ^ 0x3c);
                chars[8] = (char) (chars[26] ^ 1);
                chars[7] = (char) (chars[23] ^ 0x3b);
                chars[29] = (char) (chars[6] ^ 0x15);
                chars[3] = (char) (chars[24] ^ 0);
                chars[28] = (char) (chars[13] ^ 0xd);
                chars[22] = (char) (chars[7] ^ 0x16);
                chars[4] = (char) (chars[5] ^ 0x34);
                chars[0] = (char) (chars[16] ^ 6);
                chars[15] = (char) (chars[23] ^ 0x3b);
                chars[20] = (char) (chars[26] ^ 0x3a);
                chars[18] = (char) (chars[29] ^ 0x1d);
                chars[25] = (char) (chars[13] ^ 0x16);
                chars[10] = (char) (chars[27] ^ 7);
                chars[1] = (char) (chars[22] ^ 0x1e);
                chars[2] = (char) (chars[5] ^ 0x36);
                chars[17] = (char) (chars[26] ^ 7);
                chars[12] = (char) (chars[3] ^ 0x11);
                chars[19] = (char) (chars[14] ^ 0x2b);
                chars[9] = (char) (chars[10] ^ 0x3c);
                service.trackViewItem(new String(chars).intern());
                // In manual enrollment mode the notification permission is requested through
                // deferredAction, and openSdkAndFinish is passed to the helper as well. Otherwise
                // pairing verification is applied with false, and the host activity closes without
                // opening the SDK.
                if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isManualEnrollmentMode()) {
                    NotificationPermissionHelper
                        .requestNotificationPermission(requireContext(), deferredAction, this::openSdkAndFinish);
                } else {
                    ServiceLocator.get3(PairingActivationService.class).applyVerification(false);
                    requireActivity().finish();
                }
                break;
            }
            case SECURE_VIRTUAL_CARD: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] chars = new char[34];
                chars[19] = (char) (0xffffeea9 ^ 0xffffeedb);
                chars[1] = (char) (chars[19] ^ 0x1e);
                chars[10] = (char) (chars[1] ^ 0xf);
                chars[17] = (char) (chars[19] ^ 0x11);
                chars[13] = (char) (chars[19] ^ 0x16);
                chars[5] = (char) (chars[13] ^ 0x3b);
                chars[25] = (char) (chars[10] ^ 0x17);
                chars[24] = (char) (chars[10] ^ 0x11);
                chars[23] = (char) (chars[19] ^ 0x1b);
                chars[20] = (char) (chars[5] ^ 0x3a);
                chars[12] = (char) (chars[1] ^ 0x1e);
                chars[14] = (char) (chars[5] ^ 0);
                chars[31] = (char) (chars[24] ^ 0x13);
                chars[16] = (char) (chars[17] ^ 6);
                chars[4] = (char) (chars[14] ^ 0x34);
                chars[26] = (char) (chars[10] ^ 0x16);
                chars[21] = (char) (chars[24] ^ 0x2d);
                chars[2] = (char) (chars[17] ^ 0xa);
                chars[27] = (char) (chars[2] ^ 8);
                chars[22] = (char) (chars[4] ^ 0x1d);
                chars[18] = (char) (chars[14] ^ 0x2a);
                chars[3] = (char) (chars[2] ^ 0xa);
                chars[8] = (char) (chars[14] ^ 0x3b);
                chars[30] = (char) (chars[12] ^ 0x11);
                chars[0] = (char) (chars[12] ^ 0x11);
                chars[28] = (char) (chars[31] ^ 0xd);
                chars[32] = (char) (chars[12] ^ 0);
                chars[6] = (char) (chars[21] ^ 0x3e);
                chars[7] = (char) (chars[2] ^ 0xd);
                chars[9] = (char) (chars[25] ^ 0x2b);
                chars[15] = (char) (chars[2] ^ 0x1a);
                chars[11] = (char) (chars[16] ^ 4);
                chars[29] = (char) (chars[17] ^ 0x3c);
                chars[33] = (char) (chars[32] ^ 0x16);
                service.trackViewItem(new String(chars).intern());
                // With a medium session the user goes straight to AddCardActivity with 1. Without
                // one, PIN login is launched with 800, which differs from the 2100 used by the
                // additional card branch.
                if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
                    AddCardActivity.start(requireContext(), 1);
                } else {
                    PinLoginActivity.launch(requireContext(), 800);
                }
                break;
            }
            case ADDITIONAL_CARD: {
                RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
                char[] chars = new char[29];
                chars[26] = (char) (0x2085 ^ 0x20e4);
                chars[7] = (char) (chars[26] ^ 5);
                chars[4] = (char) (chars[7] ^ 0xf);
                chars[12] = (char) (chars[26] ^ 0x16);
                chars[14] = (char) (chars[26] ^ 0);
                chars[13] = (char) (chars[12] ^ 0x28);
                chars[1] = (char) (chars[7] ^ 8);
                chars[8] = (char) (chars[26] ^ 5);
                chars[15] = (char) (chars[8] ^ 0);
                chars[19] = (char) (chars[26] ^ 8);
                chars[24] = (char) (chars[8] ^ 0x3b);
                chars[11] = (char) (chars[14] ^ 4);
                chars[20] = (char) (chars[14] ^ 0xe);
                chars[21] = (char) (chars[24] ^ 0x31);
                chars[3] = (char) (chars[12] ^ 0x14);
                chars[22] = (char) (chars[21] ^ 0xf);
                chars[17] = (char) (chars[12] ^ 0x1e);
                chars[18] = (char) (chars[22] ^ 0x15);
                chars[2] = (char) (chars[22] ^ 8);
                chars[16] = (char) (chars[26] ^ 5);
                chars[6] = (char) (chars[17] ^ 8);
                chars[10] = (char) (chars[11] ^ 0xb);
                chars[28] = (char) (chars[2] ^ 0xd);
                chars[9] = (char) (chars[24] ^ 0);
                chars[27] = (char) (chars[4] ^ 0x19);
                chars[23] = (char) (chars[18] ^ 0x18);
                chars[25] = (char) (chars[2] ^ 0xa);
                chars[0] = (char) (chars[2] ^ 0xa);
                chars[5] = (char) (chars[20] ^ 0x30);
                service.trackViewItem(new String(chars).intern());
                // Same session check as the virtual card case, but success opens MainActivity with
                // a null card, and a missing session launches PIN login with 2100.
                if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
                    MainActivity.startWithCard(requireContext(), null);
                } else {
                    PinLoginActivity.launch(requireContext(), 2100);
                }
                break;
            }
        }
    }

    /**
     * Shared end point of the permission launcher and the permission helper. The SDK screen is
     * started first, and then the host activity is finished, so this list does not stay behind the
     * SDK screen.
     */
    private void openSdkAndFinish() {
        SdkActivityLauncher.launch(requireContext(), this);
        requireActivity().finish();
    }

    /**
     * Builds one to three entries in a fixed order. Debit or credit card comes first, only in
     * manual enrollment mode and always with true. The secure virtual card is always added, with
     * its flag from CardFlow. The additional card is added only when the profile supports it, also
     * with its flag from CardFlow. For example, manual enrollment on and additional cards
     * unsupported gives [DEBIT_OR_CREDIT_CARD, SECURE_VIRTUAL_CARD].
     */
    private AddNewCardOptionsModel[] buildOptions() {
        List options = new ArrayList();

        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isManualEnrollmentMode()) {
            options.add(new AddNewCardOptionsModel(AddNewCardOptionsModel.AddNewCardOptions.DEBIT_OR_CREDIT_CARD, true));
        }

        options.add(new AddNewCardOptionsModel(AddNewCardOptionsModel.AddNewCardOptions.SECURE_VIRTUAL_CARD,
            CardFlow.isSecureVirtualCardEnabled()));

        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isAdditionalCardSupported()) {
            options.add(new AddNewCardOptionsModel(AddNewCardOptionsModel.AddNewCardOptions.ADDITIONAL_CARD,
                CardFlow.isAdditionalCardEnabled()));
        }

        // The typed empty array makes toArray return an AddNewCardOptionsModel[], so the cast from
        // the raw list succeeds.
        return (AddNewCardOptionsModel[]) options.toArray(new AddNewCardOptionsModel[0]);
    }

    private void setupRecyclerView() {
        // Only the first call builds options; later calls reuse the adapter and its list.
        if (adapter == null) {
            adapter = new AddNewCardOptionsAdapter(buildOptions(), this);
        }

        LinearLayoutManager layoutManager =
            new LinearLayoutManager(requireContext());

        // Layout manager first, then adapter, then a divider between rows, all set on the recycler
        // view returned by build().
        build().recyclerView.setLayoutManager(layoutManager);
        build().recyclerView.setAdapter(adapter);
        build().recyclerView.addItemDecoration(new ItemDividerDecoration(requireContext()));
    }

    // Assembles the launcher key's characters from the given seed.
    private static char[] permissionChars(int seed) {
        // Index 19 is the only character that uses seed, and every other character is derived from
        // it directly or through others. The result always has 37 characters, and a seed differing
        // in its low 16 bits changes every one of them.
        char[] chars = new char[37];
        chars[19] = (char) (0x2baf ^ seed);
        chars[7] = (char) (chars[19] ^ 0x7e);
        chars[22] = (char) (chars[7] ^ 0x7a);
        chars[0] = (char) (chars[19] ^ 0x31);
        chars[30] = (char) (chars[0] ^ 0x22);
        chars[10] = (char) (chars[7] ^ 0x5c);
        chars[2] = (char) (chars[30] ^ 0x27);
        chars[9] = (char) (chars[30] ^ 0x26);
        chars[12] = (char) (chars[9] ^ 0xc);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[34] = (char) (chars[2] ^ 0x2b);
        chars[23] = (char) (chars[34] ^ 0x10);
        chars[28] = (char) (chars[19] ^ 0x16);
        chars[35] = (char) (chars[10] ^ 0x3c);
        chars[5] = (char) (chars[2] ^ 0xd);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[21] = (char) (chars[7] ^ 0x7d);
        chars[29] = (char) (chars[12] ^ 0x20);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[36] = (char) (chars[5] ^ 0x3a);
        chars[17] = (char) (chars[12] ^ 7);
        chars[8] = (char) (chars[7] ^ 0x5e);
        chars[14] = (char) (chars[1] ^ 0x1d);
        chars[32] = (char) (chars[36] ^ 7);
        chars[16] = (char) (chars[9] ^ 0xa);
        chars[27] = (char) (chars[19] ^ 0x19);
        chars[26] = (char) (chars[16] ^ 0x3b);
        chars[31] = (char) (chars[8] ^ 0x31);
        chars[20] = (char) (chars[9] ^ 0x2a);
        chars[18] = (char) (chars[36] ^ 0x7d);
        chars[24] = (char) (chars[27] ^ 7);
        chars[3] = (char) (chars[24] ^ 0x3c);
        chars[11] = (char) (chars[0] ^ 0xc);
        chars[25] = (char) (chars[5] ^ 0x26);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[33] = (char) (chars[22] ^ 0x1d);
        chars[4] = (char) (chars[36] ^ 0x3c);
        return chars;
    }
}
