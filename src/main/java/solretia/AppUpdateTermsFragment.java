/*
 * Shows an app-update terms screen whose behaviour is set by two fragment arguments: a submit mode
 * and whether the terms must be ticked. newInstance packs them into a Bundle, onCreate unpacks
 * them into the mode and clickableTerms fields, and onViewCreated uses those fields to fill the
 * texts and to show or hide the terms controls and the extra description. While the terms are
 * clickable, the finish button stays disabled until the checkbox is ticked, and each change of the
 * tick is logged to analytics. onAcceptClicked then branches on mode to open the next screen, and
 * any other mode ends in an IllegalStateException. Bundle keys, log messages and analytics names
 * are assembled at runtime from char arrays, and a separate debug path fills two spinners with
 * options from SaromService.
 */
package solretia;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.model.NetworkBank;
import bank.telvoro.mobilepay.network.provider.EnrollRestClientProvider;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;

import com.google.android.material.snackbar.Snackbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * "Terms" screen. The user may need to also accept Terms and Conditions.
 * On accept, the action selected by the {@link SubmitActionMode} argument is run.
 */
public class AppUpdateTermsFragment extends BaseMvpFragment<Releasable, BadgeDefaults, AppUpdateDebugBinding> {

    private static final String ARG_SUBMIT_ACTION_MODE = "AppUpdateTermsAndConditionsFragment.ARG_INT_SUBMIT_ACTION_MODE";
    private static final String ARG_CLICKABLE_TERMS = "AppUpdateTermsAndConditionsFragment.ARG_BOOL_CLICKABLE_TC";

    /**
     * Kept in source only, so it has no effect at runtime and does not by itself limit the int to
     * the MODE_ constants. Callers must pass one of those constants, because
     * updateSubmitVisibility and onAcceptClicked throw for any other value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubmitActionMode {
    }

    /**
     * Only these three values are handled by the switch and the if-chain below. The values 1, 2
     * and every other int reach the branches that throw IllegalStateException.
     */
    public static final int MODE_ENROLL = 0;
    public static final int MODE_RESTORE = 3;
    public static final int MODE_SECURE = 4;

    /**
     * Filled in onCreate from the arguments and read by updateSubmitVisibility and
     * onAcceptClicked. Those reads are valid only after onCreate has run.
     */
    private int mode;
    /**
     * When false, the terms checkbox and its description are hidden, the finish button is never
     * disabled by this class, and onAcceptClicked skips storing the terms version.
     */
    private boolean clickableTerms;

    /**
     * The only shown way to supply arguments. onCreate calls requireArguments, so a fragment built
     * without this factory fails there.
     */
    public static AppUpdateTermsFragment newInstance(boolean clickableTC, @SubmitActionMode int mode) {
        AppUpdateTermsFragment fragment = new AppUpdateTermsFragment();
        fragment.setArguments(createArguments(clickableTC, mode));
        return fragment;
    }

    /**
     * Writes the two values under keys produced by the static builders. onCreate reads them back
     * with keys from the ...ForRead builders, so each pair must yield equal strings, or the reader
     * silently gets MODE_ENROLL and false.
     */
    private static Bundle createArguments(boolean clickableTC, int mode) {
        Bundle args = new Bundle();
        // The seed is an int expression evaluated at runtime. buildModeKey XORs it with a constant
        // and casts the result to char, so only its low 16 bits reach the key.
        char[] modeKey = buildModeKey(-115 - 1356222133 ^ 0xb7d5d8f2);
        args.putInt(new String(modeKey).intern(), mode);
        // Same scheme for the boolean argument, using the clickable-key builder with its own seed
        // expression.
        char[] clickableKey = buildClickableKey(710169133 - -896406514 - 89);
        args.putBoolean(new String(clickableKey).intern(), clickableTC);
        return args;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_update_terms;
    }

    /** The view binding of this screen (BackendProfileListener reads its spinners). */
    public AppUpdateDebugBinding getBinding() {
        // Returns whatever build() returns. BackendProfileListener reads this binding's spinners,
        // so the binding must exist, which means the view has been created.
        return build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key here comes from an instance builder with a different seed expression from the
        // one createArguments uses. The two only have to agree on the resulting string.
        char[] modeKey = buildModeKeyForRead((0x24825c29 ^ 0x7ce8b9ab) + 62);
        // A missing key gives MODE_ENROLL rather than an error. A bad mode is caught later by the
        // throwing default branches.
        this.mode = requireArguments().getInt(new String(modeKey).intern(), MODE_ENROLL);
        char[] clickableKey = buildClickableKeyForRead(999426733 - -246601182 - 73);
        // A missing key gives false, which hides the terms controls and leaves the finish button
        // enabled.
        this.clickableTerms = requireArguments().getBoolean(new String(clickableKey).intern(), false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The Net description is always given its text here, even though updateSubmitVisibility
        // hides it in two of the three modes.
        build().updateTitle.setText(getStringRes(R.string.titleText));
        build().updateDescription.setText(getStringRes(R.string.descriptionText));
        build().updateDescriptionNet.setText(getStringRes(R.string.tocText));
        // Initialize terms checkbox. If it was enabled, the "continue" button will be disabled until a user checks it.
        setupTermsCheckbox();
        // The extra description is shown only in MODE_SECURE.
        updateSubmitVisibility();
    }

    // Shows the controls for manually switching backend profile and bank.
    private void setupDebugBackendSelection() {
        // The log message is not stored as a literal. A 69-element char array is filled one slot
        // at a time, each slot taken by XOR from a slot already set, with only slot 43 coming from
        // two constants.
        Object[] logArgs = new Object[0];
        char[] messageChars = new char[69];
        messageChars[43] = (char) (0xffffbdc9 ^ 0xffffbda0);
        messageChars[34] = (char) (messageChars[43] ^ 0x49);
        messageChars[0] = (char) (messageChars[43] ^ 0x32);
        messageChars[57] = (char) (messageChars[0] ^ 0x38);
        messageChars[27] = (char) (messageChars[0] ^ 0x14);
        messageChars[13] = (char) (messageChars[57] ^ 0xb);
        messageChars[1] = (char) (messageChars[34] ^ 0x61);
        messageChars[24] = (char) (messageChars[13] ^ 0x3e);
        messageChars[65] = (char) (messageChars[57] ^ 6);
        messageChars[53] = (char) (messageChars[34] ^ 0x4d);
        messageChars[54] = (char) (messageChars[34] ^ 0x55);
        messageChars[42] = (char) (messageChars[54] ^ 7);
        messageChars[56] = (char) (messageChars[43] ^ 0);
        messageChars[9] = (char) (messageChars[24] ^ 0x33);
        messageChars[67] = (char) (messageChars[56] ^ 0x1c);
        messageChars[40] = (char) (messageChars[13] ^ 0xd);
        messageChars[10] = (char) (messageChars[67] ^ 0x28);
        messageChars[45] = (char) (messageChars[54] ^ 0x10);
        messageChars[39] = (char) (messageChars[56] ^ 0x1f);
        messageChars[21] = (char) (messageChars[54] ^ 0x55);
        messageChars[4] = (char) (messageChars[45] ^ 0x30);
        messageChars[63] = (char) (messageChars[27] ^ 0x6f);
        messageChars[64] = (char) (messageChars[67] ^ 6);
        messageChars[33] = (char) (messageChars[63] ^ 0x45);
        messageChars[20] = (char) (messageChars[45] ^ 4);
        messageChars[17] = (char) (messageChars[45] ^ 0xb);
        messageChars[51] = (char) (messageChars[20] ^ 0xe);
        messageChars[2] = (char) (messageChars[20] ^ 0x11);
        messageChars[36] = (char) (messageChars[65] ^ 0xa);
        messageChars[35] = (char) (messageChars[27] ^ 0x3b);
        messageChars[28] = (char) (messageChars[21] ^ 0x70);
        messageChars[61] = (char) (messageChars[40] ^ 0xa);
        messageChars[16] = (char) (messageChars[67] ^ 0x1c);
        messageChars[19] = (char) (messageChars[53] ^ 0x4d);
        messageChars[59] = (char) (messageChars[9] ^ 0x11);
        messageChars[15] = (char) (messageChars[27] ^ 0x38);
        messageChars[29] = (char) (messageChars[63] ^ 0);
        messageChars[38] = (char) (messageChars[10] ^ 0x32);
        messageChars[8] = (char) (messageChars[15] ^ 3);
        messageChars[18] = (char) (messageChars[21] ^ 0x47);
        messageChars[52] = (char) (messageChars[34] ^ 0x4d);
        messageChars[60] = (char) (messageChars[35] ^ 0x1d);
        messageChars[3] = (char) (messageChars[45] ^ 0x15);
        messageChars[25] = (char) (messageChars[4] ^ 0x10);
        messageChars[6] = (char) (messageChars[21] ^ 0x44);
        messageChars[68] = (char) (messageChars[51] ^ 0x1f);
        messageChars[7] = (char) (messageChars[29] ^ 0x41);
        messageChars[11] = (char) (messageChars[68] ^ 0x50);
        messageChars[30] = (char) (messageChars[25] ^ 0x28);
        messageChars[32] = (char) (messageChars[11] ^ 0x44);
        messageChars[46] = (char) (messageChars[18] ^ 0x47);
        messageChars[48] = (char) (messageChars[15] ^ 0x32);
        messageChars[31] = (char) (messageChars[35] ^ 0x1b);
        messageChars[37] = (char) (messageChars[25] ^ 0x65);
        messageChars[12] = (char) (messageChars[15] ^ 0x24);
        messageChars[41] = (char) (messageChars[1] ^ 0x33);
        messageChars[26] = (char) (messageChars[19] ^ 0x6c);
        messageChars[62] = (char) (messageChars[41] ^ 0x1c);
        messageChars[5] = (char) (messageChars[34] ^ 0x50);
        messageChars[55] = (char) (messageChars[51] ^ 1);
        messageChars[22] = (char) (messageChars[27] ^ 0xb);
        messageChars[47] = (char) (messageChars[67] ^ 0x37);
        messageChars[44] = (char) (messageChars[48] ^ 0x21);
        messageChars[14] = (char) (messageChars[51] ^ 0);
        messageChars[49] = (char) (messageChars[65] ^ 0x45);
        messageChars[23] = (char) (messageChars[19] ^ 0x65);
        messageChars[50] = (char) (messageChars[13] ^ 0xb);
        messageChars[58] = (char) (messageChars[51] ^ 0xe);
        messageChars[66] = (char) (messageChars[46] ^ 0x54);
        // The message string is interned and passed with an empty argument array, so the logger
        // receives no format arguments.
        Logger.d(new String(messageChars).intern(), logArgs);

        // The button is made visible here, and hideLoading later hides it again while showing
        // debugContainer.
        build().debugButton.setVisibility(View.VISIBLE);

        // Takes the first backend config option as the current profile, so the options list must
        // have at least one entry. The same list later fills the profile spinner.
        BackendProfile backendProfile = BackendProfile.fromString(ServiceLocator.get3(SaromService.class)
                .getServer()
                .getBackendConfigOptions()
                .get(0));
        // The chosen profile and bank are written to PrefsService before the spinners are built.
        // The spinners then open on the values just stored.
        ServiceLocator.get3(PrefsService.class).setBackendProfile(backendProfile);
        // The app-level bank id is mapped through NetworkBank.valueOfAppId. Its getAppId is what
        // setupBankSpinner compares against the parsed options.
        NetworkBank networkBankId = NetworkBank.valueOfAppId(MobilePayApplication.getNetworkBankId2());
        ServiceLocator.get3(PrefsService.class).setBankAppId(networkBankId);
        // The profile spinner matches its initial value by BackendProfile identity, while the bank
        // spinner matches it by the parsed numeric id.
        setupProfileSpinner(backendProfile);
        setupBankSpinner(networkBankId);
    }

    private void updateSubmitVisibility() {
        // MODE_ENROLL and MODE_RESTORE share one branch. Because this runs from onViewCreated, an
        // unhandled mode makes view creation throw instead of showing the screen.
        switch (mode) {
            case MODE_ENROLL:
            case MODE_RESTORE:
                build().updateDescriptionNet.setVisibility(View.GONE);
                break;
            case MODE_SECURE:
                build().updateDescriptionNet.setVisibility(View.VISIBLE);
                break;
            default: {
                // Builds a 25-char message in the same slot-by-slot XOR way. The bad mode value is
                // appended to it so the exception shows which int was received.
                char[] messageChars = new char[25];
                messageChars[8] = (char) (0x4690 ^ 0x46e4);
                messageChars[5] = (char) (messageChars[8] ^ 4);
                messageChars[7] = (char) (messageChars[5] ^ 2);
                messageChars[3] = (char) (messageChars[5] ^ 5);
                messageChars[18] = (char) (messageChars[3] ^ 0x34);
                messageChars[1] = (char) (messageChars[3] ^ 0x1b);
                messageChars[16] = (char) (messageChars[3] ^ 0x1c);
                messageChars[14] = (char) (messageChars[3] ^ 0x17);
                messageChars[23] = (char) (messageChars[3] ^ 0x1b);
                messageChars[9] = (char) (messageChars[7] ^ 0x17);
                messageChars[24] = (char) (messageChars[1] ^ 0x4e);
                messageChars[22] = (char) (messageChars[24] ^ 0x4f);
                messageChars[15] = (char) (messageChars[5] ^ 0x1d);
                messageChars[0] = (char) (messageChars[3] ^ 0x20);
                messageChars[12] = (char) (messageChars[7] ^ 0x21);
                messageChars[20] = (char) (messageChars[1] ^ 0x1a);
                messageChars[4] = (char) (messageChars[23] ^ 0x1e);
                messageChars[13] = (char) (messageChars[18] ^ 0x34);
                messageChars[10] = (char) (messageChars[13] ^ 0x11);
                messageChars[19] = (char) (messageChars[1] ^ 0xd);
                messageChars[21] = (char) (messageChars[13] ^ 0x1c);
                messageChars[17] = (char) (messageChars[14] ^ 0x16);
                messageChars[6] = (char) (messageChars[5] ^ 0x1f);
                messageChars[11] = (char) (messageChars[5] ^ 0x50);
                messageChars[2] = (char) (messageChars[21] ^ 0x1a);
                throw new IllegalStateException(new String(messageChars).intern() + mode);
            }
        }
    }

    private void setupTermsCheckbox() {
        // Without clickable terms, both terms views are hidden and the method returns before any
        // listener or span is set. The finish button keeps its layout default.
        if (!clickableTerms) {
            build().updateCheckContainer.setVisibility(View.GONE);
            build().updateDescriptionTc.setVisibility(View.GONE);
            return;
        }

        build().updateCheckContainer.setVisibility(View.VISIBLE);
        build().updateDescriptionTc.setVisibility(View.VISIBLE);

        // The listener is in place before the button is disabled. From then on the checkbox alone
        // drives whether finish is enabled.
        build().updateTocCheckbox.setOnCheckedChangeListener(this::onTermsCheckedChanged);

        // The button starts disabled whatever state the checkbox has, so the user must produce a
        // change of the tick before onTermsCheckedChanged can enable it.
        build().updateFinish.setEnabled(false);
        // The terms text and the link text come from resources. A PopoverSpan bound to this
        // fragment is handed to CardFormatter to attach to the TOC description view.
        CardFormatter.setClickableSpan(build().updateTocDescription, getString(R.string.termsText),
                getString(R.string.termsLinkText), new PopoverSpan(this));
    }

    /**
     * Each change of the tick logs one analytics event and then mirrors the new state onto the
     * finish button. For example, unticking after ticking logs again and disables the button
     * again.
     */
    private void onTermsCheckedChanged(CompoundButton button, boolean isChecked) {
        RpcHceAnalyticsService analytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        EventParams params = EventParams.create();
        String state;
        // The two states use different strings, 4 and 5 chars long, each built from XOR chains
        // like the other runtime strings in this class.
        if (isChecked) {
            char[] stateChars = new char[4];
            stateChars[3] = (char) (0xffff85bd ^ 0xffff85d8);
            stateChars[2] = (char) (stateChars[3] ^ 0x10);
            stateChars[0] = (char) (stateChars[3] ^ 0x11);
            stateChars[1] = (char) (stateChars[2] ^ 7);
            state = new String(stateChars).intern();
        } else {
            char[] stateChars = new char[5];
            stateChars[3] = (char) (0x4935 ^ 0x4946);
            stateChars[4] = (char) (stateChars[3] ^ 0x16);
            stateChars[1] = (char) (stateChars[4] ^ 4);
            stateChars[0] = (char) (stateChars[1] ^ 7);
            stateChars[2] = (char) (stateChars[1] ^ 0xd);
            state = new String(stateChars).intern();
        }
        // The parameter key is a 5-char string built the same way. It is the same key for both
        // states, so the event always carries exactly this one entry from this method.
        char[] keyChars = new char[5];
        keyChars[1] = (char) (0xffffcb01 ^ 0xffffcb75);
        keyChars[4] = (char) (keyChars[1] ^ 0x11);
        keyChars[3] = (char) (keyChars[1] ^ 0);
        keyChars[0] = (char) (keyChars[3] ^ 7);
        keyChars[2] = (char) (keyChars[4] ^ 4);
        // The result of put is the object passed to logEvent. The builder chain's return value is
        // used instead of the original params reference.
        EventParams stateParams = params.put(new String(keyChars).intern(), state);
        // The event name is assembled from a 25-char array, starting with slot 21 from two
        // constants, and stays the same for both tick states.
        char[] eventChars = new char[25];
        eventChars[21] = (char) (0xffffc79a ^ 0xffffc7f1);
        eventChars[7] = (char) (eventChars[21] ^ 0x1b);
        eventChars[6] = (char) (eventChars[21] ^ 0x1e);
        eventChars[11] = (char) (eventChars[21] ^ 0xe);
        eventChars[8] = (char) (eventChars[7] ^ 0x14);
        eventChars[17] = (char) (eventChars[8] ^ 7);
        eventChars[2] = (char) (eventChars[11] ^ 0xc);
        eventChars[1] = (char) (eventChars[2] ^ 5);
        eventChars[4] = (char) (eventChars[1] ^ 7);
        eventChars[23] = (char) (eventChars[11] ^ 0xa);
        eventChars[10] = (char) (eventChars[7] ^ 4);
        eventChars[9] = (char) (eventChars[10] ^ 0x15);
        eventChars[12] = (char) (eventChars[7] ^ 0x2f);
        eventChars[0] = (char) (eventChars[17] ^ 0);
        eventChars[14] = (char) (eventChars[4] ^ 0x4d);
        eventChars[16] = (char) (eventChars[0] ^ 0x3c);
        eventChars[5] = (char) (eventChars[16] ^ 0);
        eventChars[24] = (char) (eventChars[8] ^ 0x1c);
        eventChars[20] = (char) (eventChars[17] ^ 0);
        eventChars[18] = (char) (eventChars[14] ^ 0x4e);
        eventChars[22] = (char) (eventChars[2] ^ 0xb);
        eventChars[13] = (char) (eventChars[12] ^ 0x2b);
        eventChars[3] = (char) (eventChars[7] ^ 0x13);
        eventChars[15] = (char) (eventChars[0] ^ 0);
        eventChars[19] = (char) (eventChars[17] ^ 6);
        analytics.logEvent(new String(eventChars).intern(), stateParams);

        // Runs after logging. If logEvent throws, the button state is not updated.
        build().updateFinish.setEnabled(isChecked);
    }

    /**
     * Fills the profile spinner from the same SaromService list that setupDebugBackendSelection
     * read its first entry from. It then preselects the entry whose parsed profile equals
     * initialValue.
     */
    private void setupProfileSpinner(BackendProfile initialValue) {
        // get options from SaRoM
        List<String> backendConfigOptions = ServiceLocator.get3(SaromService.class).getServer()
                .getBackendConfigOptions();
        // create adapter with possible options
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, backendConfigOptions);
        // set appearance
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        // set adapter of layout
        build().backendProfileSpinner.setAdapter(adapter);
        // listen for selection
        build().backendProfileSpinner.setOnItemSelectedListener(new BackendProfileListener(this, adapter));
        // find initial value in options
        for (int i = 0; i < backendConfigOptions.size(); i++) {
            // Each option string is parsed again with BackendProfile.fromString so that it can be
            // compared with the enum-like initial value by reference.
            BackendProfile optionProfile = BackendProfile.fromString(backendConfigOptions.get(i));
            // Only the first matching index is selected. If none matches, no setSelection call is
            // made and the spinner keeps its default position.
            if (optionProfile == initialValue) {
                build().backendProfileSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Bank options come from a separate SaromService list. Exactly one option hides the spinner,
     * while an empty list still builds an empty adapter and selects nothing.
     */
    private void setupBankSpinner(NetworkBank initialValue) {
        // get options from SaRoM
        List<String> backendConfigOptions = ServiceLocator.get3(SaromService.class).getServer()
                .getBackendConfigBankIds();
        // hide selection if only one option
        if (backendConfigOptions.size() == 1) {
            // The early return also skips the adapter and the listener, so with a single bank no
            // selection callbacks are ever wired.
            build().networkBankIdSpinner.setVisibility(View.GONE);
            return;
        }
        // create adapter with possible options
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, backendConfigOptions);
        // set appearance
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        // set adapter of layout
        build().networkBankIdSpinner.setAdapter(adapter);
        // listen for selection
        build().networkBankIdSpinner.setOnItemSelectedListener(new NetworkIdSelectionListener(this, adapter));
        // find initial value in options
        for (int i = 0; i < backendConfigOptions.size(); i++) {
            // The separator is a one-char string built at runtime. String.split treats it as a
            // regular expression, and the part before the first separator must be a decimal
            // integer.
            char[] separatorChars = {(char) (0x250 ^ 0x270)};
            String[] split = backendConfigOptions.get(i).split(new String(separatorChars).intern());
            // A non-numeric prefix makes Integer.parseInt throw NumberFormatException out of this
            // method. For example, an option whose prefix is 12 is selected when
            // initialValue.getAppId() returns 12.
            int optionNetworkBankId = Integer.parseInt(split[0]);
            if (optionNetworkBankId == initialValue.getAppId()) {
                build().networkBankIdSpinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * Swaps the debug controls: the container with the spinners becomes visible and the debug
     * button is hidden.
     */
    public void hideLoading() {
        build().debugContainer.setVisibility(View.VISIBLE);
        build().debugButton.setVisibility(View.GONE);
    }

    /**
     * Handles the accept action. If the terms were clickable, their version is stored before any
     * branching, so even a failed network check has already recorded acceptance.
     */
    public void onAcceptClicked() {
        if (clickableTerms) ServiceLocator.get3(PrefsService.class).storeTcVersion();
        // Enroll starts MainActivity and returns without finishing the host activity, unlike the
        // restore and secure branches.
        if (mode == MODE_ENROLL) {
            MainActivity.start(requireContext());
            return;
        }
        // Restore opens ApplicationUpdateActivity through startDefault and then finishes the host,
        // so back does not return here.
        if (mode == MODE_RESTORE) {
            ApplicationUpdateActivity.startDefault(requireContext());
            getHostActivity().finish();
            return;
        }
        // All paths past this point need a network. Without one, the user sees a short snackbar,
        // nothing is unregistered or logged, and the screen stays as it is.
        if (!ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
            Snackbar.make(requireView(), R.string.noConnectionText, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Both REST client providers are removed from ServiceLocator before the event is logged
        // and before mode is checked. An unhandled mode therefore also loses these registrations
        // before it throws.
        ServiceLocator.unregister(EnrollRestClientProvider.class);
        ServiceLocator.unregister(SecureRestClientProvider.class);

        RpcHceAnalyticsService analytics = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // The 33-char event name comes from the same XOR-chain construction and is logged without
        // parameters.
        char[] eventChars = new char[33];
        eventChars[3] = (char) (0x652 ^ 0x63c);
        eventChars[30] = (char) (eventChars[3] ^ 3);
        eventChars[1] = (char) (eventChars[3] ^ 0x18);
        eventChars[17] = (char) (eventChars[30] ^ 0xb);
        eventChars[13] = (char) (eventChars[3] ^ 0xf);
        eventChars[25] = (char) (eventChars[30] ^ 2);
        eventChars[9] = (char) (eventChars[1] ^ 0x29);
        eventChars[24] = (char) (eventChars[30] ^ 0xe);
        eventChars[23] = (char) (eventChars[1] ^ 0x29);
        eventChars[22] = (char) (eventChars[9] ^ 0x37);
        eventChars[15] = (char) (eventChars[13] ^ 4);
        eventChars[19] = (char) (eventChars[17] ^ 8);
        eventChars[11] = (char) (eventChars[15] ^ 0x15);
        eventChars[14] = (char) (eventChars[13] ^ 0x15);
        eventChars[16] = (char) (eventChars[3] ^ 0x31);
        eventChars[27] = (char) (eventChars[15] ^ 3);
        eventChars[26] = (char) (eventChars[24] ^ 0xd);
        eventChars[12] = (char) (eventChars[14] ^ 0x10);
        eventChars[5] = (char) (eventChars[1] ^ 0x29);
        eventChars[4] = (char) (eventChars[9] ^ 0x2b);
        eventChars[18] = (char) (eventChars[13] ^ 8);
        eventChars[21] = (char) (eventChars[11] ^ 3);
        eventChars[20] = (char) (eventChars[27] ^ 0xf);
        eventChars[7] = (char) (eventChars[24] ^ 0x13);
        eventChars[28] = (char) (eventChars[7] ^ 0x19);
        eventChars[29] = (char) (eventChars[24] ^ 0x11);
        eventChars[31] = (char) (eventChars[7] ^ 0x15);
        eventChars[6] = (char) (eventChars[4] ^ 0x15);
        eventChars[2] = (char) (eventChars[18] ^ 0xc);
        eventChars[32] = (char) (eventChars[17] ^ 2);
        eventChars[0] = (char) (eventChars[14] ^ 0x11);
        eventChars[10] = (char) (eventChars[2] ^ 0x10);
        eventChars[8] = (char) (eventChars[10] ^ 5);
        analytics.logEvent(new String(eventChars).intern());
        // The secure path launches PinLoginActivity with the int 2000 and finishes the host
        // activity.
        if (mode == MODE_SECURE) {
            PinLoginActivity.launch(requireContext(), 2000);
            getHostActivity().finish();
            return;
        }
        // Reached only by a mode other than the three constants. The 25-char message plus the mode
        // value form the exception text.
        char[] messageChars = new char[25];
        messageChars[11] = (char) (0x3c66 ^ 0x3c46);
        messageChars[15] = (char) (messageChars[11] ^ 0x4d);
        messageChars[4] = (char) (messageChars[11] ^ 0x50);
        messageChars[0] = (char) (messageChars[11] ^ 0x75);
        messageChars[6] = (char) (messageChars[4] ^ 0x1f);
        messageChars[19] = (char) (messageChars[11] ^ 0x43);
        messageChars[2] = (char) (messageChars[15] ^ 0x1e);
        messageChars[17] = (char) (messageChars[11] ^ 0x54);
        messageChars[16] = (char) (messageChars[11] ^ 0x49);
        messageChars[3] = (char) (messageChars[16] ^ 0x1c);
        messageChars[14] = (char) (messageChars[17] ^ 0x16);
        messageChars[21] = (char) (messageChars[11] ^ 0x49);
        messageChars[5] = (char) (messageChars[17] ^ 4);
        messageChars[22] = (char) (messageChars[0] ^ 0x3a);
        messageChars[7] = (char) (messageChars[22] ^ 0x1d);
        messageChars[12] = (char) (messageChars[4] ^ 0x23);
        messageChars[1] = (char) (messageChars[2] ^ 0x1d);
        messageChars[23] = (char) (messageChars[19] ^ 0xd);
        messageChars[20] = (char) (messageChars[17] ^ 0);
        messageChars[9] = (char) (messageChars[21] ^ 0xc);
        messageChars[10] = (char) (messageChars[4] ^ 0x14);
        messageChars[8] = (char) (messageChars[21] ^ 0x1d);
        messageChars[18] = (char) (messageChars[5] ^ 0x31);
        messageChars[24] = (char) (messageChars[7] ^ 0x52);
        messageChars[13] = (char) (messageChars[19] ^ 0x16);
        throw new IllegalStateException(new String(messageChars).intern() + mode);
    }

    @Override
    public boolean isMediumSessionRequired() {
        // This screen reports that it needs no medium session.
        return false;
    }

    @Override
    public boolean onBackPressed(boolean fromActionBar) {
        // finishAffinity closes the host activity together with the activities below it in the
        // same task that share its affinity.
        getHostActivity().finishAffinity();

        // The parent's result is still returned after the activities are closed, so callers see
        // whatever the base class decides.
        return super.onBackPressed(fromActionBar);
    }

    /**
     * Produces the mode key for writing. Slot 41 comes from the seed XOR a constant, and every
     * later slot is an earlier slot XOR a small constant, so all characters depend on the seed.
     */
    private static char[] buildModeKey(int seed) {
        char[] chars = new char[62];
        // Because (a ^ d) ^ k equals (a ^ k) ^ d, a seed that differs by a mask d changes every
        // character derived from slot 41 by that same mask d.
        chars[41] = (char) (0x6864 ^ seed);
        chars[47] = (char) (chars[41] ^ 3);
        chars[3] = (char) (chars[47] ^ 0x18);
        chars[25] = (char) (chars[41] ^ 0x20);
        chars[48] = (char) (chars[25] ^ 0x27);
        chars[23] = (char) (chars[48] ^ 0x20);
        chars[20] = (char) (chars[25] ^ 0xa);
        chars[38] = (char) (chars[48] ^ 0xe);
        chars[19] = (char) (chars[23] ^ 7);
        chars[45] = (char) (chars[25] ^ 0x3b);
        chars[30] = (char) (chars[3] ^ 0x32);
        chars[58] = (char) (chars[47] ^ 0);
        chars[13] = (char) (chars[48] ^ 0x3a);
        chars[36] = (char) (chars[58] ^ 0xc);
        chars[21] = (char) (chars[19] ^ 7);
        chars[4] = (char) (chars[47] ^ 0x3d);
        chars[37] = (char) (chars[25] ^ 0x3c);
        chars[26] = (char) (chars[3] ^ 0x26);
        chars[43] = (char) (chars[3] ^ 0xa);
        chars[28] = (char) (chars[3] ^ 0x27);
        chars[10] = (char) (chars[30] ^ 2);
        chars[5] = (char) (chars[45] ^ 0x31);
        chars[60] = (char) (chars[37] ^ 0x16);
        chars[24] = (char) (chars[60] ^ 0x2b);
        chars[12] = (char) (chars[25] ^ 3);
        chars[54] = (char) (chars[45] ^ 0x1c);
        chars[0] = (char) (chars[25] ^ 0x2f);
        chars[39] = (char) (chars[36] ^ 0x1e);
        chars[56] = (char) (chars[48] ^ 7);
        chars[27] = (char) (chars[26] ^ 0x35);
        chars[8] = (char) (chars[60] ^ 0x21);
        chars[22] = (char) (chars[10] ^ 0x11);
        chars[53] = (char) (chars[3] ^ 1);
        chars[44] = (char) (chars[30] ^ 0x34);
        chars[18] = (char) (chars[60] ^ 0x2b);
        chars[9] = (char) (chars[22] ^ 0x20);
        chars[6] = (char) (chars[22] ^ 0x15);
        chars[50] = (char) (chars[9] ^ 0xb);
        chars[2] = (char) (chars[27] ^ 0x36);
        chars[33] = (char) (chars[22] ^ 0x1a);
        chars[32] = (char) (chars[44] ^ 0x36);
        chars[7] = (char) (chars[0] ^ 0x35);
        chars[46] = (char) (chars[41] ^ 0xc);
        chars[16] = (char) (chars[47] ^ 0x29);
        chars[61] = (char) (chars[13] ^ 0x36);
        chars[31] = (char) (chars[38] ^ 0x2a);
        chars[35] = (char) (chars[9] ^ 0x7a);
        chars[40] = (char) (chars[50] ^ 0x16);
        chars[49] = (char) (chars[35] ^ 0x7a);
        chars[11] = (char) (chars[46] ^ 0x30);
        chars[51] = (char) (chars[35] ^ 0x6f);
        chars[17] = (char) (chars[39] ^ 0x1c);
        chars[29] = (char) (chars[35] ^ 0x4f);
        chars[14] = (char) (chars[33] ^ 0x2f);
        chars[34] = (char) (chars[39] ^ 0x2b);
        chars[1] = (char) (chars[3] ^ 0x25);
        chars[59] = (char) (chars[3] ^ 0x1a);
        chars[55] = (char) (chars[45] ^ 0x1a);
        chars[57] = (char) (chars[24] ^ 0x30);
        chars[52] = (char) (chars[31] ^ 0x2e);
        chars[42] = (char) (chars[54] ^ 0x1d);
        chars[15] = (char) (chars[50] ^ 0x31);
        return chars;
    }

    /**
     * Writes 57 chars for the clickable-terms key, rooted at slot 4. buildClickableKeyForRead
     * returns an array of the same length for the read side.
     */
    private static char[] buildClickableKey(int seed) {
        char[] chars = new char[57];
        // As in the mode builder, only this slot uses the seed. The cast to char keeps only the
        // low 16 bits of the XOR.
        chars[4] = (char) (0x65b6 ^ seed);
        chars[36] = (char) (chars[4] ^ 0x31);
        chars[19] = (char) (chars[4] ^ 0x1e);
        chars[48] = (char) (chars[4] ^ 0x33);
        chars[10] = (char) (chars[4] ^ 0x15);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[41] = (char) (chars[19] ^ 0x21);
        chars[27] = (char) (chars[48] ^ 5);
        chars[51] = (char) (chars[48] ^ 1);
        chars[49] = (char) (chars[48] ^ 8);
        chars[40] = (char) (chars[48] ^ 1);
        chars[46] = (char) (chars[51] ^ 0xe);
        chars[21] = (char) (chars[36] ^ 0x28);
        chars[33] = (char) (chars[40] ^ 0x2c);
        chars[44] = (char) (chars[36] ^ 0x1e);
        chars[8] = (char) (chars[19] ^ 0xb);
        chars[55] = (char) (chars[33] ^ 0x3a);
        chars[16] = (char) (chars[4] ^ 0x14);
        chars[13] = (char) (chars[51] ^ 0x31);
        chars[25] = (char) (chars[40] ^ 0x2c);
        chars[30] = (char) (chars[25] ^ 9);
        chars[43] = (char) (chars[40] ^ 0xe);
        chars[3] = (char) (chars[13] ^ 0x26);
        chars[26] = (char) (chars[46] ^ 0x3f);
        chars[6] = (char) (chars[41] ^ 0x2e);
        chars[53] = (char) (chars[49] ^ 0xe);
        chars[47] = (char) (chars[26] ^ 0x3a);
        chars[29] = (char) (chars[48] ^ 0x22);
        chars[9] = (char) (chars[19] ^ 0x3a);
        chars[24] = (char) (chars[49] ^ 0x24);
        chars[12] = (char) (chars[44] ^ 0x32);
        chars[17] = (char) (chars[47] ^ 0xa);
        chars[56] = (char) (chars[16] ^ 0x27);
        chars[39] = (char) (chars[16] ^ 0x3b);
        chars[22] = (char) (chars[3] ^ 0x21);
        chars[0] = (char) (chars[47] ^ 8);
        chars[28] = (char) (chars[22] ^ 6);
        chars[34] = (char) (chars[53] ^ 0x31);
        chars[5] = (char) (chars[19] ^ 0xa);
        chars[35] = (char) (chars[41] ^ 0x61);
        chars[18] = (char) (chars[8] ^ 0xa);
        chars[45] = (char) (chars[41] ^ 0xc);
        chars[14] = (char) (chars[10] ^ 0x24);
        chars[42] = (char) (chars[33] ^ 0x21);
        chars[32] = (char) (chars[27] ^ 0x23);
        chars[37] = (char) (chars[51] ^ 0x10);
        chars[2] = (char) (chars[5] ^ 0x14);
        chars[7] = (char) (chars[19] ^ 0x1a);
        chars[20] = (char) (chars[5] ^ 0);
        chars[50] = (char) (chars[18] ^ 0x2e);
        chars[52] = (char) (chars[47] ^ 5);
        chars[31] = (char) (chars[30] ^ 0xa);
        chars[38] = (char) (chars[44] ^ 0x18);
        chars[11] = (char) (chars[28] ^ 0);
        chars[15] = (char) (chars[14] ^ 0x2f);
        chars[54] = (char) (chars[48] ^ 0x1c);
        chars[23] = (char) (chars[14] ^ 0x28);
        return chars;
    }

    /**
     * The read-side mode key builder is an instance method rooted at slot 59 with its own
     * constant. It must yield the same 62 chars as buildModeKey for onCreate to find the stored
     * mode.
     */
    private char[] buildModeKeyForRead(int seed) {
        char[] chars = new char[62];
        // The constant has its high bits set, but the char cast drops everything above bit 15, so
        // only the low half of the seed and the constant matter.
        chars[59] = (char) (0xffffe58f ^ seed);
        chars[12] = (char) (chars[59] ^ 0x22);
        chars[6] = (char) (chars[59] ^ 0x2e);
        chars[13] = (char) (chars[59] ^ 0x3c);
        chars[25] = (char) (chars[12] ^ 3);
        chars[45] = (char) (chars[25] ^ 0x3b);
        chars[38] = (char) (chars[6] ^ 0x26);
        chars[17] = (char) (chars[45] ^ 0x16);
        chars[36] = (char) (chars[17] ^ 2);
        chars[44] = (char) (chars[38] ^ 0x14);
        chars[43] = (char) (chars[45] ^ 0xa);
        chars[47] = (char) (chars[6] ^ 0x2c);
        chars[27] = (char) (chars[45] ^ 0x13);
        chars[24] = (char) (chars[13] ^ 0x1c);
        chars[53] = (char) (chars[17] ^ 0x17);
        chars[40] = (char) (chars[53] ^ 0x1d);
        chars[39] = (char) (chars[13] ^ 0x2c);
        chars[52] = (char) (chars[47] ^ 0xe);
        chars[57] = (char) (chars[12] ^ 0x32);
        chars[20] = (char) (chars[59] ^ 0x2b);
        chars[48] = (char) (chars[52] ^ 0xa);
        chars[14] = (char) (chars[59] ^ 0xe);
        chars[41] = (char) (chars[45] ^ 0x1b);
        chars[22] = (char) (chars[45] ^ 0x21);
        chars[31] = (char) (chars[52] ^ 0x2e);
        chars[4] = (char) (chars[57] ^ 0x2f);
        chars[42] = (char) (chars[22] ^ 0x20);
        chars[35] = (char) (chars[40] ^ 0x67);
        chars[9] = (char) (chars[4] ^ 0x24);
        chars[21] = (char) (chars[44] ^ 0x3a);
        chars[51] = (char) (chars[9] ^ 0x15);
        chars[34] = (char) (chars[35] ^ 0x5a);
        chars[50] = (char) (chars[24] ^ 0x30);
        chars[0] = (char) (chars[21] ^ 0x28);
        chars[23] = (char) (chars[41] ^ 0x27);
        chars[8] = (char) (chars[59] ^ 0x2a);
        chars[55] = (char) (chars[51] ^ 0xe);
        chars[1] = (char) (chars[8] ^ 0x15);
        chars[29] = (char) (chars[23] ^ 8);
        chars[32] = (char) (chars[29] ^ 4);
        chars[7] = (char) (chars[53] ^ 0x20);
        chars[33] = (char) (chars[59] ^ 0x21);
        chars[19] = (char) (chars[32] ^ 0xb);
        chars[58] = (char) (chars[55] ^ 2);
        chars[2] = (char) (chars[21] ^ 0x19);
        chars[49] = (char) (chars[48] ^ 0x1d);
        chars[11] = (char) (chars[35] ^ 0x5c);
        chars[15] = (char) (chars[11] ^ 0x1c);
        chars[26] = (char) (chars[44] ^ 0x20);
        chars[3] = (char) (chars[26] ^ 0x26);
        chars[56] = (char) (chars[47] ^ 3);
        chars[16] = (char) (chars[14] ^ 0x25);
        chars[54] = (char) (chars[44] ^ 0x1a);
        chars[61] = (char) (chars[57] ^ 0x1a);
        chars[60] = (char) (chars[29] ^ 0x25);
        chars[10] = (char) (chars[29] ^ 4);
        chars[18] = (char) (chars[57] ^ 0x30);
        chars[30] = (char) (chars[34] ^ 0x13);
        chars[28] = (char) (chars[54] ^ 0x3b);
        chars[5] = (char) (chars[26] ^ 0x17);
        chars[46] = (char) (chars[25] ^ 0x2c);
        chars[37] = (char) (chars[38] ^ 0x15);
        return chars;
    }

    /**
     * The read-side clickable key builder is rooted at slot 21. Its output must equal
     * buildClickableKey's output, or clickableTerms silently falls back to false.
     */
    private char[] buildClickableKeyForRead(int seed) {
        char[] chars = new char[57];
        // Every other slot in this array is derived by XOR chains from this one, so any change to
        // the seed expression in onCreate changes the whole key.
        chars[21] = (char) (0xffffe02b ^ seed);
        chars[30] = (char) (chars[21] ^ 0xe);
        chars[4] = (char) (chars[21] ^ 0x19);
        chars[50] = (char) (chars[30] ^ 0x26);
        chars[18] = (char) (chars[4] ^ 0x1f);
        chars[23] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[4] ^ 0x14);
        chars[33] = (char) (chars[21] ^ 7);
        chars[49] = (char) (chars[16] ^ 0x2f);
        chars[17] = (char) (chars[30] ^ 0x24);
        chars[7] = (char) (chars[50] ^ 0x35);
        chars[42] = (char) (chars[7] ^ 0x3b);
        chars[44] = (char) (chars[30] ^ 0x38);
        chars[40] = (char) (chars[44] ^ 0x1d);
        chars[12] = (char) (chars[33] ^ 3);
        chars[19] = (char) (chars[33] ^ 0);
        chars[32] = (char) (chars[40] ^ 0x27);
        chars[56] = (char) (chars[12] ^ 0x2e);
        chars[55] = (char) (chars[56] ^ 0x17);
        chars[14] = (char) (chars[49] ^ 0xa);
        chars[38] = (char) (chars[40] ^ 5);
        chars[34] = (char) (chars[40] ^ 0x36);
        chars[5] = (char) (chars[42] ^ 0x2b);
        chars[46] = (char) (chars[44] ^ 0x13);
        chars[11] = (char) (chars[34] ^ 6);
        chars[0] = (char) (chars[33] ^ 0x2f);
        chars[3] = (char) (chars[19] ^ 0x3b);
        chars[45] = (char) (chars[44] ^ 0x1c);
        chars[35] = (char) (chars[0] ^ 0x6f);
        chars[28] = (char) (chars[4] ^ 2);
        chars[47] = (char) (chars[42] ^ 6);
        chars[48] = (char) (chars[33] ^ 0x2d);
        chars[36] = (char) (chars[5] ^ 0x25);
        chars[8] = (char) (chars[4] ^ 0x15);
        chars[20] = (char) (chars[48] ^ 0x27);
        chars[39] = (char) (chars[4] ^ 0x2f);
        chars[13] = (char) (chars[36] ^ 0x32);
        chars[41] = (char) (chars[55] ^ 0x1b);
        chars[24] = (char) (chars[50] ^ 0x2e);
        chars[43] = (char) (chars[16] ^ 0x28);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[25] = (char) (chars[34] ^ 0x1a);
        chars[51] = (char) (chars[19] ^ 0x2c);
        chars[53] = (char) (chars[34] ^ 0x31);
        chars[1] = (char) (chars[16] ^ 0x14);
        chars[52] = (char) (chars[21] ^ 0x25);
        chars[15] = (char) (chars[38] ^ 0x29);
        chars[54] = (char) (chars[18] ^ 0x30);
        chars[27] = (char) (chars[48] ^ 5);
        chars[2] = (char) (chars[46] ^ 0x3c);
        chars[31] = (char) (chars[34] ^ 0x19);
        chars[26] = (char) (chars[45] ^ 0x30);
        chars[37] = (char) (chars[54] ^ 0xd);
        chars[9] = (char) (chars[26] ^ 0x27);
        chars[22] = (char) (chars[13] ^ 7);
        chars[29] = (char) (chars[54] ^ 0x3e);
        chars[6] = (char) (chars[37] ^ 0x33);
        return chars;
    }
}
