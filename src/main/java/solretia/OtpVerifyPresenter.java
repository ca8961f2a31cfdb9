/*
 * Runs a one-time-code screen for one EMV application id: the id comes in through a Bundle, per-id
 * activation state comes from PrefsService, and bind looks up the code sender and card session for
 * that id. The call order matters. onViewStateRestored fills emvAppId and stateByAppId, setView
 * reads both to pick a message, and bind requests a code when the stored flag says none was sent
 * and then saves the flag. verifyOtp submits the user's code through the sender found in bind, and
 * sendCode activates the card session found there. Static accessors let other classes in the
 * package reach the private state.
 */
package solretia;

import android.content.Context;
import android.os.Bundle;

import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.util.HashMap;

/**
 * requireView, used throughout, is not declared here, so it is inherited; each call needs a view
 * to be attached when it runs.
 */
public class OtpVerifyPresenter extends NotificationBinder<ScreenHost> {
	private static final String ARG_EMV_APP_ID = "OTPVerifyViewModel.ARG_STRING_EMV_APP_ID";

	/**
	 * Stays null until readArguments finds a bundle; while it is null, bind skips its lookups and
	 * setView clears the error.
	 */
	private String emvAppId;
	/**
	 * Assigned in bind from app.getAppInfo and used by requestOtp and verifyOtp; verifyOtp throws
	 * while it is still null.
	 */
	private AccountStore otpSender;
	/**
	 * Assigned in bind from the card lookup; sendCode calls activate on it, so it needs bind to
	 * have found a card first.
	 */
	private CredentialWrapper emvSession;
	/**
	 * Maps an application id to its activation method; entries are changed in place through
	 * setOtpRequested, and bind writes the whole map back to PrefsService.
	 */
	private HashMap<String, EmvApplicationActivationMethod> stateByAppId;

	/**
	 * The Bundle key is built at run time by writeKeyChars; readArguments builds its key with
	 * readKeyChars, and the two strings must match or getString returns null and emvAppId stays
	 * null.
	 */
	public static Bundle createArguments(String emvAppId) {
		Bundle res = new Bundle();
		// The seed is plain int arithmetic; writeKeyChars XORs it into its first character, so
		// changing it changes the whole key.
		char[] keyChars = writeKeyChars(1257355933 - 606395059 - 38);
		res.putString(new String(keyChars).intern(), emvAppId);
		return res;
	}

	@Override
	public void onViewStateRestored(Bundle arguments, Bundle savedInstanceState) {
		super.onViewStateRestored(arguments, savedInstanceState);
		// Arguments are read before the map is loaded, but setView and bind need both, so this
		// must run before either of them.
		readArguments(arguments);
		// The map is reloaded on every restore, which drops any in-memory flag changes that bind
		// has not yet saved.
		stateByAppId = ServiceLocator.get3(PrefsService.class).getEmvApplicationActivationMethods();
	}

	private void readArguments(Bundle bundle) {
		// A null bundle leaves emvAppId as it was, which is null the first time.
		if (bundle != null) {
			// Subtraction binds tighter than ^ in Java, so the two numbers are subtracted first
			// and the result is then XORed with the hex constant.
			char[] keyChars = readKeyChars(-100 - 1511086890 ^ 0xc46b556f);
			emvAppId = bundle.getString(new String(keyChars).intern());
		}
	}

	@Override
	public void setView(ScreenHost view) {
		super.setView(view);
		// stateByAppId is assigned only in onViewStateRestored, so it must have run first.
		// Example: entry present with the flag true gives otp_already_sent; present with false
		// gives otp_sent; missing id or entry gives clearError.
		if (emvAppId == null || stateByAppId.get(emvAppId) == null) {
			view.clearError();
		} else if (stateByAppId.get(emvAppId).isOtpRequested()) {
			view.showMessageRes(R.string.otp_already_sent);
		} else {
			view.showMessageRes(R.string.otp_sent);
		}
	}

	/**
	 * Requests a code for the current id using the type stored in its activation method. There are
	 * four outcomes: no stored state, no network, request made, or AuthException.
	 */
	public void requestOtp(boolean again) {
		EmvApplicationActivationMethod data = stateByAppId.get(emvAppId);
		char[] cs = new char[32];
		cs[20] = (char) (0x2cad ^ 0x2cde);
		cs[13] = (char) (cs[20] ^ 3);
		cs[2] = (char) (cs[20] ^ 0x16);
		cs[29] = (char) (cs[13] ^ 0x1c);
		cs[28] = (char) (cs[20] ^ 0x1a);
		cs[15] = (char) (cs[2] ^ 0x17);
		cs[4] = (char) (cs[29] ^ 0x18);
		cs[31] = (char) (cs[15] ^ 0x16);
		cs[9] = (char) (cs[28] ^ 0xd);
		cs[19] = (char) (cs[15] ^ 0x17);
		cs[14] = (char) (cs[31] ^ 0x3b);
		cs[5] = (char) (cs[31] ^ 0x3b);
		cs[24] = (char) (cs[28] ^ 0xe);
		cs[8] = (char) (cs[19] ^ 0x17);
		cs[6] = (char) (cs[9] ^ 7);
		cs[12] = (char) (cs[15] ^ 6);
		cs[30] = (char) (cs[14] ^ 0x3a);
		cs[0] = (char) (cs[2] ^ 0);
		cs[11] = (char) (cs[31] ^ 0xb);
		cs[10] = (char) (cs[11] ^ 0x30);
		cs[21] = (char) (cs[12] ^ 0);
		cs[27] = (char) (cs[15] ^ 0x13);
		cs[7] = (char) (cs[27] ^ 0);
		cs[23] = (char) (cs[29] ^ 2);
		cs[17] = (char) (cs[9] ^ 0x15);
		cs[26] = (char) (cs[12] ^ 0x12);
		cs[25] = (char) (cs[23] ^ 0x31);
		cs[18] = (char) (cs[0] ^ 0x10);
		cs[22] = (char) (cs[12] ^ 0x1d);
		cs[16] = (char) (cs[20] ^ 0x16);
		cs[1] = (char) (cs[9] ^ 0x12);
		cs[3] = (char) (cs[1] ^ 0x18);
		// op is the operation label for both the analytics event and the error log below.
		String op = new String(cs).intern();
		// With no stored state for the id, it logs an event with an empty argument array and
		// updates the view; nothing is sent and no flag is set.
		if (data == null) {
			RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
			Object[] args = new Object[0];
			char[] cs1 = new char[47];
			cs1[27] = (char) (0x7ce8 ^ 0x7ca5);
			cs1[1] = (char) (cs1[27] ^ 0x22);
			cs1[24] = (char) (cs1[1] ^ 6);
			cs1[34] = (char) (cs1[24] ^ 0xf);
			cs1[2] = (char) (cs1[1] ^ 0x4f);
			cs1[15] = (char) (cs1[27] ^ 0x22);
			cs1[12] = (char) (cs1[15] ^ 0xe);
			cs1[3] = (char) (cs1[12] ^ 4);
			cs1[21] = (char) (cs1[34] ^ 0x10);
			cs1[23] = (char) (cs1[2] ^ 0x54);
			cs1[36] = (char) (cs1[1] ^ 0x1d);
			cs1[16] = (char) (cs1[21] ^ 0x18);
			cs1[26] = (char) (cs1[34] ^ 8);
			cs1[6] = (char) (cs1[15] ^ 0x2e);
			cs1[39] = (char) (cs1[12] ^ 9);
			cs1[28] = (char) (cs1[6] ^ 0x24);
			cs1[30] = (char) (cs1[36] ^ 0x1a);
			cs1[19] = (char) (cs1[28] ^ 0x11);
			cs1[17] = (char) (cs1[12] ^ 0x20);
			cs1[37] = (char) (cs1[28] ^ 0x45);
			cs1[31] = (char) (cs1[36] ^ 0x1d);
			cs1[7] = (char) (cs1[24] ^ 0x19);
			cs1[40] = (char) (cs1[24] ^ 0);
			cs1[42] = (char) (cs1[2] ^ 0);
			cs1[4] = (char) (cs1[26] ^ 3);
			cs1[20] = (char) (cs1[26] ^ 7);
			cs1[13] = (char) (cs1[23] ^ 0);
			cs1[9] = (char) (cs1[7] ^ 0x1c);
			cs1[41] = (char) (cs1[21] ^ 5);
			cs1[25] = (char) (cs1[19] ^ 0x1b);
			cs1[14] = (char) (cs1[13] ^ 0x1d);
			cs1[33] = (char) (cs1[17] ^ 0x61);
			cs1[38] = (char) (cs1[16] ^ 0x1a);
			cs1[32] = (char) (cs1[38] ^ 0x10);
			cs1[44] = (char) (cs1[7] ^ 0x11);
			cs1[45] = (char) (cs1[41] ^ 1);
			cs1[5] = (char) (cs1[31] ^ 0x19);
			cs1[35] = (char) (cs1[6] ^ 0x2e);
			cs1[11] = (char) (cs1[5] ^ 0x15);
			cs1[29] = (char) (cs1[13] ^ 0);
			cs1[43] = (char) (cs1[13] ^ 0x37);
			cs1[22] = (char) (cs1[12] ^ 0);
			cs1[8] = (char) (cs1[23] ^ 4);
			cs1[0] = (char) (cs1[37] ^ 0x6e);
			cs1[18] = (char) (cs1[23] ^ 0x17);
			cs1[46] = (char) (cs1[39] ^ 0xc);
			cs1[10] = (char) (cs1[20] ^ 0);
			service.logFormattedEvent(op, new String(cs1).intern(), args);
			requireView().showProgress();
			requireView().clearError();
		} else {
			// With no network the screen finishes without a request, and the flag stays false, so
			// bind does not save it and a later bind tries again.
			if (!ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
				requireView().finishScreen();
			} else {
				try {
					// The flag is set only if requestOtp returns without throwing;
					// AnalyticsCallback2 gets this presenter to report back to.
					otpSender.requestOtp(requireView().getScreenContext(), data.getType(), new AnalyticsCallback2(this));
					data.setOtpRequested(true);
				} catch (AuthException e1) {
					// On AuthException the flag stays false, so bind skips saving and a later bind
					// will request again.
					ServiceLocator.get3(RpcHceAnalyticsService.class).logError(op, e1);
					requireView().showProgress();
					requireView().clearError();
				}
			}
		}
	}

	@Override
	public void bind(WalletFacade app) {
		// These two prefixes are built the same chained way as op in requestOtp, and each is
		// joined with the id in the IllegalStateException messages below.
		char[] cs = new char[68];
		cs[31] = (char) (0xffffc515 ^ 0xffffc57c);
		cs[38] = (char) (cs[31] ^ 0x28);
		cs[3] = (char) (cs[31] ^ 5);
		cs[50] = (char) (cs[31] ^ 0x1d);
		cs[18] = (char) (cs[38] ^ 0x2f);
		cs[1] = (char) (cs[18] ^ 0xf);
		cs[45] = (char) (cs[50] ^ 0x1d);
		cs[67] = (char) (cs[31] ^ 0x49);
		cs[13] = (char) (cs[67] ^ 0x4f);
		cs[28] = (char) (cs[50] ^ 4);
		cs[64] = (char) (cs[13] ^ 0x1f);
		cs[5] = (char) (cs[13] ^ 0x1b);
		cs[22] = (char) (cs[67] ^ 0x4e);
		cs[26] = (char) (cs[67] ^ 0x56);
		cs[43] = (char) (cs[13] ^ 0xe);
		cs[21] = (char) (cs[67] ^ 0x49);
		cs[16] = (char) (cs[43] ^ 2);
		cs[54] = (char) (cs[3] ^ 0x4c);
		cs[47] = (char) (cs[16] ^ 0xd);
		cs[35] = (char) (cs[3] ^ 5);
		cs[34] = (char) (cs[16] ^ 0x17);
		cs[48] = (char) (cs[38] ^ 0xc);
		cs[25] = (char) (cs[38] ^ 0x2c);
		cs[23] = (char) (cs[38] ^ 0x61);
		cs[39] = (char) (cs[13] ^ 0xc);
		cs[33] = (char) (cs[38] ^ 0x20);
		cs[14] = (char) (cs[25] ^ 0x19);
		cs[59] = (char) (cs[48] ^ 0x28);
		cs[15] = (char) (cs[25] ^ 0x4d);
		cs[10] = (char) (cs[35] ^ 0x1a);
		cs[37] = (char) (cs[1] ^ 0xf);
		cs[65] = (char) (cs[37] ^ 0x27);
		cs[66] = (char) (cs[39] ^ 7);
		cs[52] = (char) (cs[28] ^ 0x1f);
		cs[12] = (char) (cs[15] ^ 0x4e);
		cs[60] = (char) (cs[21] ^ 4);
		cs[55] = (char) (cs[18] ^ 8);
		cs[9] = (char) (cs[38] ^ 0x24);
		cs[20] = (char) (cs[65] ^ 0x28);
		cs[40] = (char) (cs[3] ^ 0x18);
		cs[56] = (char) (cs[59] ^ 0xa);
		cs[63] = (char) (cs[56] ^ 0x1f);
		cs[58] = (char) (cs[63] ^ 0x50);
		cs[29] = (char) (cs[52] ^ 0x1f);
		cs[8] = (char) (cs[25] ^ 2);
		cs[53] = (char) (cs[63] ^ 0x14);
		cs[57] = (char) (cs[39] ^ 0x11);
		cs[24] = (char) (cs[33] ^ 4);
		cs[11] = (char) (cs[34] ^ 0x54);
		cs[44] = (char) (cs[25] ^ 0x19);
		cs[61] = (char) (cs[52] ^ 0x19);
		cs[27] = (char) (cs[23] ^ 0x61);
		cs[6] = (char) (cs[29] ^ 0x50);
		cs[4] = (char) (cs[10] ^ 0x16);
		cs[46] = (char) (cs[20] ^ 0xe);
		cs[7] = (char) (cs[39] ^ 7);
		cs[36] = (char) (cs[5] ^ 0x1b);
		cs[51] = (char) (cs[16] ^ 0xb);
		cs[2] = (char) (cs[53] ^ 8);
		cs[62] = (char) (cs[26] ^ 0x37);
		cs[19] = (char) (cs[10] ^ 7);
		cs[17] = (char) (cs[43] ^ 0xe);
		cs[0] = (char) (cs[50] ^ 0x23);
		cs[32] = (char) (cs[54] ^ 0x43);
		cs[41] = (char) (cs[52] ^ 6);
		cs[30] = (char) (cs[67] ^ 0x4c);
		cs[42] = (char) (cs[11] ^ 0x56);
		cs[49] = (char) (cs[47] ^ 0xb);
		String missingStatePrefix = new String(cs).intern();
		char[] cs1 = new char[42];
		cs1[14] = (char) (0x78e5 ^ 0x7891);
		cs1[5] = (char) (cs1[14] ^ 0);
		cs1[25] = (char) (cs1[5] ^ 0x15);
		cs1[17] = (char) (cs1[14] ^ 0x1b);
		cs1[35] = (char) (cs1[14] ^ 2);
		cs1[36] = (char) (cs1[5] ^ 0x35);
		cs1[40] = (char) (cs1[14] ^ 0x10);
		cs1[26] = (char) (cs1[5] ^ 6);
		cs1[38] = (char) (cs1[26] ^ 2);
		cs1[39] = (char) (cs1[5] ^ 0x3d);
		cs1[10] = (char) (cs1[25] ^ 0x12);
		cs1[12] = (char) (cs1[25] ^ 0xf);
		cs1[1] = (char) (cs1[14] ^ 0x15);
		cs1[27] = (char) (cs1[12] ^ 0xa);
		cs1[28] = (char) (cs1[26] ^ 0x52);
		cs1[18] = (char) (cs1[10] ^ 0x1d);
		cs1[32] = (char) (cs1[36] ^ 0x61);
		cs1[41] = (char) (cs1[39] ^ 0x69);
		cs1[19] = (char) (cs1[17] ^ 0x1b);
		cs1[31] = (char) (cs1[25] ^ 0x13);
		cs1[9] = (char) (cs1[31] ^ 0x17);
		cs1[23] = (char) (cs1[28] ^ 0);
		cs1[6] = (char) (cs1[40] ^ 0x44);
		cs1[24] = (char) (cs1[5] ^ 0x17);
		cs1[37] = (char) (cs1[1] ^ 0x11);
		cs1[13] = (char) (cs1[23] ^ 0x4f);
		cs1[22] = (char) (cs1[28] ^ 0x4e);
		cs1[34] = (char) (cs1[22] ^ 3);
		cs1[11] = (char) (cs1[40] ^ 0x44);
		cs1[16] = (char) (cs1[17] ^ 0xc);
		cs1[15] = (char) (cs1[1] ^ 0x41);
		cs1[33] = (char) (cs1[26] ^ 0x17);
		cs1[20] = (char) (cs1[37] ^ 0x11);
		cs1[30] = (char) (cs1[36] ^ 0x2e);
		cs1[3] = (char) (cs1[39] ^ 0x25);
		cs1[7] = (char) (cs1[32] ^ 0x44);
		cs1[2] = (char) (cs1[22] ^ 2);
		cs1[29] = (char) (cs1[10] ^ 0x15);
		cs1[8] = (char) (cs1[1] ^ 0xe);
		cs1[21] = (char) (cs1[7] ^ 0xd);
		cs1[0] = (char) (cs1[8] ^ 0x38);
		cs1[4] = (char) (cs1[1] ^ 4);
		String missingCardPrefix = new String(cs1).intern();
		if (emvAppId != null) {
			try {
				// otpSender is assigned before the card lookup, so if findCardByAppId throws,
				// verifyOtp can still use the sender.
				otpSender = app.getAppInfo(emvAppId);
				emvSession = HceCardHelper.findCardByAppId(app, emvAppId);
				// HashMap.get returns the stored object itself, and requestOtp fetches that same
				// entry, so its setOtpRequested(true) shows up in data for the check after the
				// call.
				EmvApplicationActivationMethod data = stateByAppId.get(emvAppId);
				char[] cs2 = new char[35];
				cs2[5] = (char) (0xe81 ^ 0xede);
				cs2[10] = (char) (cs2[5] ^ 0);
				cs2[25] = (char) (cs2[5] ^ 0);
				cs2[13] = (char) (cs2[10] ^ 0x2f);
				cs2[18] = (char) (cs2[13] ^ 0x19);
				cs2[15] = (char) (cs2[25] ^ 0x29);
				cs2[17] = (char) (cs2[18] ^ 5);
				cs2[16] = (char) (cs2[18] ^ 8);
				cs2[14] = (char) (cs2[10] ^ 0);
				cs2[30] = (char) (cs2[14] ^ 0x2f);
				cs2[31] = (char) (cs2[15] ^ 2);
				cs2[12] = (char) (cs2[30] ^ 4);
				cs2[26] = (char) (cs2[25] ^ 0x3a);
				cs2[23] = (char) (cs2[17] ^ 3);
				cs2[22] = (char) (cs2[14] ^ 0x36);
				cs2[11] = (char) (cs2[26] ^ 0xa);
				cs2[1] = (char) (cs2[5] ^ 0x29);
				cs2[3] = (char) (cs2[10] ^ 0x31);
				cs2[0] = (char) (cs2[13] ^ 0x15);
				cs2[9] = (char) (cs2[15] ^ 0x12);
				cs2[21] = (char) (cs2[18] ^ 0x1d);
				cs2[34] = (char) (cs2[26] ^ 0xb);
				cs2[7] = (char) (cs2[13] ^ 0x11);
				cs2[33] = (char) (cs2[0] ^ 0xa);
				cs2[4] = (char) (cs2[13] ^ 4);
				cs2[24] = (char) (cs2[17] ^ 2);
				cs2[32] = (char) (cs2[1] ^ 0x1f);
				cs2[6] = (char) (cs2[33] ^ 0xc);
				cs2[20] = (char) (cs2[1] ^ 0x17);
				cs2[19] = (char) (cs2[30] ^ 0x14);
				cs2[8] = (char) (cs2[24] ^ 0x1c);
				cs2[28] = (char) (cs2[7] ^ 2);
				cs2[29] = (char) (cs2[7] ^ 4);
				cs2[2] = (char) (cs2[30] ^ 0x15);
				cs2[27] = (char) (cs2[18] ^ 0x11);
				// Operation label for the error logs in the branches below.
				String op = new String(cs2).intern();
				// Branches are checked in order: card missing, then state missing, then code not
				// yet requested, then already requested. Example: card found and flag already true
				// leads only to showProgress, with no new code.
				if (emvSession == null) {
					ServiceLocator.get3(RpcHceAnalyticsService.class)
							.logError(op, new IllegalStateException(missingCardPrefix + emvAppId));
					requireView().clearError();
				} else if (data == null) {
					ServiceLocator.get3(RpcHceAnalyticsService.class)
							.logError(op, new IllegalStateException(missingStatePrefix + emvAppId));
					requireView().clearError();
				} else if (!data.isOtpRequested()) {
					// requestOtp handles its own failures, including no network and AuthException.
					// It sets the flag only once the request was made, so it is saved only then.
					requestOtp(false);
					if (data.isOtpRequested()) {
						stateByAppId.put(emvAppId, data);
						ServiceLocator.get3(PrefsService.class).setEmvApplicationActivationMethods(stateByAppId);
					}
				} else {
					// A code was already requested earlier, so none is sent again; the view only
					// shows progress.
					requireView().showProgress();
				}
			} catch (AuthException e) {
				RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
				char[] cs3 = new char[29];
				cs3[21] = (char) (0x367b ^ 0x3603);
				cs3[14] = (char) (cs3[21] ^ 0x27);
				cs3[18] = (char) (cs3[14] ^ 0x2b);
				cs3[16] = (char) (cs3[14] ^ 0x31);
				cs3[26] = (char) (cs3[14] ^ 0x36);
				cs3[8] = (char) (cs3[16] ^ 0x1c);
				cs3[13] = (char) (cs3[16] ^ 0x1e);
				cs3[24] = (char) (cs3[13] ^ 0);
				cs3[1] = (char) (cs3[26] ^ 0x1f);
				cs3[25] = (char) (cs3[16] ^ 0x1a);
				cs3[22] = (char) (cs3[24] ^ 0x13);
				cs3[12] = (char) (cs3[26] ^ 0x1d);
				cs3[23] = (char) (cs3[12] ^ 0x11);
				cs3[2] = (char) (cs3[26] ^ 0xc);
				cs3[10] = (char) (cs3[24] ^ 0x2f);
				cs3[4] = (char) (cs3[13] ^ 4);
				cs3[3] = (char) (cs3[24] ^ 0x1e);
				cs3[20] = (char) (cs3[1] ^ 0x13);
				cs3[5] = (char) (cs3[12] ^ 0x2b);
				cs3[19] = (char) (cs3[24] ^ 0x2f);
				cs3[7] = (char) (cs3[1] ^ 0x17);
				cs3[17] = (char) (cs3[24] ^ 0x19);
				cs3[27] = (char) (cs3[24] ^ 0x1f);
				cs3[15] = (char) (cs3[27] ^ 6);
				cs3[0] = (char) (cs3[2] ^ 0);
				cs3[28] = (char) (cs3[8] ^ 0x1c);
				cs3[11] = (char) (cs3[18] ^ 0x1b);
				cs3[6] = (char) (cs3[24] ^ 0x13);
				cs3[9] = (char) (cs3[24] ^ 0x14);
				service.logError(new String(cs3).intern(), e);
				requireView().clearError();
			}
		}
	}

	/**
	 * The context is read before the null check, so requireView must succeed even on the throwing
	 * path.
	 */
	public void verifyOtp(String otpCode) {
		Context context = requireView().getScreenContext();
		if (otpSender != null) {
			// The verifying message is shown before submitting; if submitOtp throws, clearError
			// follows it.
			requireView().showMessageRes(R.string.otp_verifying);
			try {
				// LogoutCallback gets both the presenter and the same context used for the submit.
				otpSender.submitOtp(context, otpCode, new LogoutCallback(this, context));
			} catch (AuthException e2) {
				RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
				char[] cs = new char[35];
				cs[33] = (char) (0xffffe09d ^ 0xffffe0f2);
				cs[14] = (char) (cs[33] ^ 0x30);
				cs[23] = (char) (cs[33] ^ 0);
				cs[34] = (char) (cs[33] ^ 1);
				cs[0] = (char) (cs[33] ^ 0xa);
				cs[24] = (char) (cs[23] ^ 1);
				cs[16] = (char) (cs[34] ^ 0xf);
				cs[1] = (char) (cs[33] ^ 0x19);
				cs[6] = (char) (cs[0] ^ 6);
				cs[22] = (char) (cs[16] ^ 8);
				cs[2] = (char) (cs[1] ^ 0x13);
				cs[26] = (char) (cs[16] ^ 4);
				cs[27] = (char) (cs[24] ^ 0x16);
				cs[25] = (char) (cs[27] ^ 0x27);
				cs[28] = (char) (cs[14] ^ 0x3c);
				cs[31] = (char) (cs[34] ^ 0x1a);
				cs[12] = (char) (cs[22] ^ 0x1d);
				cs[18] = (char) (cs[2] ^ 0xc);
				cs[5] = (char) (cs[24] ^ 0x31);
				cs[30] = (char) (cs[24] ^ 0x1e);
				cs[7] = (char) (cs[26] ^ 4);
				cs[15] = (char) (cs[25] ^ 0x29);
				cs[13] = (char) (cs[25] ^ 0x2f);
				cs[3] = (char) (cs[12] ^ 0x1a);
				cs[9] = (char) (cs[2] ^ 1);
				cs[8] = (char) (cs[18] ^ 0x1b);
				cs[4] = (char) (cs[24] ^ 0x1a);
				cs[19] = (char) (cs[6] ^ 7);
				cs[10] = (char) (cs[16] ^ 0x3e);
				cs[17] = (char) (cs[2] ^ 9);
				cs[11] = (char) (cs[0] ^ 0xa);
				cs[29] = (char) (cs[28] ^ 6);
				cs[20] = (char) (cs[6] ^ 2);
				cs[21] = (char) (cs[33] ^ 0x1b);
				cs[32] = (char) (cs[33] ^ 6);
				service.logError(new String(cs).intern(), e2);
				requireView().clearError();
			}
		} else {
			// Reached when bind never set a sender, for example because emvAppId was null. The
			// message is built here and the exception is thrown to the caller uncaught.
			char[] cs = new char[59];
			cs[57] = (char) (0x6146 ^ 0x6123);
			cs[58] = (char) (cs[57] ^ 1);
			cs[25] = (char) (cs[57] ^ 0xb);
			cs[39] = (char) (cs[25] ^ 0x4e);
			cs[32] = (char) (cs[57] ^ 0x31);
			cs[16] = (char) (cs[39] ^ 0x41);
			cs[18] = (char) (cs[32] ^ 0x3d);
			cs[11] = (char) (cs[39] ^ 0x50);
			cs[12] = (char) (cs[18] ^ 0x19);
			cs[37] = (char) (cs[57] ^ 1);
			cs[27] = (char) (cs[11] ^ 0x1c);
			cs[35] = (char) (cs[12] ^ 0x13);
			cs[4] = (char) (cs[12] ^ 0x15);
			cs[55] = (char) (cs[57] ^ 0x11);
			cs[19] = (char) (cs[35] ^ 0xc);
			cs[34] = (char) (cs[57] ^ 0x45);
			cs[24] = (char) (cs[18] ^ 0x49);
			cs[30] = (char) (cs[4] ^ 0x45);
			cs[6] = (char) (cs[57] ^ 0x45);
			cs[17] = (char) (cs[24] ^ 0x54);
			cs[38] = (char) (cs[18] ^ 0xc);
			cs[0] = (char) (cs[11] ^ 0x27);
			cs[33] = (char) (cs[25] ^ 0x3e);
			cs[45] = (char) (cs[57] ^ 0x11);
			cs[54] = (char) (cs[27] ^ 5);
			cs[50] = (char) (cs[38] ^ 0x16);
			cs[7] = (char) (cs[16] ^ 0x24);
			cs[22] = (char) (cs[58] ^ 0xd);
			cs[1] = (char) (cs[50] ^ 0x12);
			cs[49] = (char) (cs[34] ^ 0);
			cs[46] = (char) (cs[12] ^ 0x50);
			cs[31] = (char) (cs[55] ^ 0x3b);
			cs[10] = (char) (cs[30] ^ 0x61);
			cs[41] = (char) (cs[27] ^ 0xd);
			cs[9] = (char) (cs[55] ^ 2);
			cs[13] = (char) (cs[34] ^ 0x4c);
			cs[51] = (char) (cs[55] ^ 1);
			cs[14] = (char) (cs[9] ^ 0x1f);
			cs[15] = (char) (cs[34] ^ 0x43);
			cs[20] = (char) (cs[16] ^ 0xf);
			cs[43] = (char) (cs[55] ^ 0x1a);
			cs[52] = (char) (cs[1] ^ 3);
			cs[3] = (char) (cs[50] ^ 0x1f);
			cs[40] = (char) (cs[15] ^ 0);
			cs[2] = (char) (cs[6] ^ 0x4c);
			cs[53] = (char) (cs[17] ^ 0x19);
			cs[29] = (char) (cs[10] ^ 0x6d);
			cs[42] = (char) (cs[11] ^ 0x1e);
			cs[47] = (char) (cs[45] ^ 0x16);
			cs[8] = (char) (cs[38] ^ 8);
			cs[48] = (char) (cs[55] ^ 0x11);
			cs[28] = (char) (cs[41] ^ 0xd);
			cs[36] = (char) (cs[0] ^ 0x38);
			cs[26] = (char) (cs[55] ^ 1);
			cs[56] = (char) (cs[24] ^ 0x54);
			cs[5] = (char) (cs[4] ^ 0x11);
			cs[44] = (char) (cs[29] ^ 0x43);
			cs[23] = (char) (cs[11] ^ 3);
			cs[21] = (char) (cs[48] ^ 0x45);
			String op2 = new String(cs).intern();
			throw new IllegalStateException(op2);
		}
	}

	/**
	 * Private, so it is reached through the static sendCode below; token and again are passed on
	 * unchanged to CodeSendCallback.
	 */
	private void sendCode(Context context, boolean again, Token2 token) {
		try {
			// emvSession is set only by bind when findCardByAppId returned a card, so this needs
			// that bind to have run.
			emvSession.activate(context, new CodeSendCallback(this, token, again));
		} catch (AuthException e) {
			RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
			char[] cs = new char[44];
			cs[21] = (char) (0x1b9f ^ 0x1beb);
			cs[24] = (char) (cs[21] ^ 0x1a);
			cs[22] = (char) (cs[21] ^ 0x1d);
			cs[32] = (char) (cs[21] ^ 0x11);
			cs[38] = (char) (cs[32] ^ 3);
			cs[3] = (char) (cs[21] ^ 0x1a);
			cs[42] = (char) (cs[38] ^ 3);
			cs[25] = (char) (cs[3] ^ 0x31);
			cs[18] = (char) (cs[25] ^ 0x36);
			cs[29] = (char) (cs[25] ^ 0x3b);
			cs[0] = (char) (cs[3] ^ 0xb);
			cs[39] = (char) (cs[22] ^ 8);
			cs[40] = (char) (cs[29] ^ 0xd);
			cs[15] = (char) (cs[38] ^ 0x10);
			cs[43] = (char) (cs[24] ^ 0xa);
			cs[13] = (char) (cs[29] ^ 0x14);
			cs[23] = (char) (cs[13] ^ 0x1f);
			cs[8] = (char) (cs[29] ^ 0x16);
			cs[11] = (char) (cs[43] ^ 0xb);
			cs[41] = (char) (cs[8] ^ 0x1e);
			cs[19] = (char) (cs[13] ^ 0x14);
			cs[10] = (char) (cs[42] ^ 0x3a);
			cs[28] = (char) (cs[43] ^ 0x16);
			cs[20] = (char) (cs[32] ^ 4);
			cs[1] = (char) (cs[38] ^ 0x10);
			cs[4] = (char) (cs[32] ^ 0x11);
			cs[5] = (char) (cs[15] ^ 0x29);
			cs[14] = (char) (cs[8] ^ 0x2d);
			cs[36] = (char) (cs[25] ^ 0x3a);
			cs[37] = (char) (cs[29] ^ 0x3b);
			cs[2] = (char) (cs[20] ^ 4);
			cs[17] = (char) (cs[11] ^ 3);
			cs[30] = (char) (cs[41] ^ 0x33);
			cs[27] = (char) (cs[8] ^ 0x13);
			cs[31] = (char) (cs[32] ^ 1);
			cs[35] = (char) (cs[41] ^ 0x18);
			cs[6] = (char) (cs[29] ^ 7);
			cs[34] = (char) (cs[11] ^ 0xa);
			cs[9] = (char) (cs[19] ^ 0);
			cs[33] = (char) (cs[43] ^ 8);
			cs[16] = (char) (cs[10] ^ 0x3e);
			cs[12] = (char) (cs[25] ^ 0x2b);
			cs[26] = (char) (cs[25] ^ 0x3c);
			cs[7] = (char) (cs[16] ^ 0);
			// A failed activation is logged with its own label and the view clears its error; no
			// callback is made in that case.
			service.logError(new String(cs).intern(), e);
			requireView().clearError();
		}
	}

	/**
	 * Package-level read access to the private id for classes that hold a presenter.
	 */
	static String getEmvAppId(OtpVerifyPresenter presenter) {
		return presenter.emvAppId;
	}

	/**
	 * Static bridge into the private sendCode, passing every argument through unchanged.
	 */
	static void sendCode(OtpVerifyPresenter presenter, Context context, boolean again, Token2 token) {
		presenter.sendCode(context, again, token);
	}

	/**
	 * Fills all 40 slots once each. Slot 22 is a constant XOR seed, and every other slot comes
	 * from a slot set before it, so each slot equals slot 22 XOR a fixed constant. Example:
	 * changing the seed by XOR d changes every char by the low 16 bits of d, and the seed's high
	 * 16 bits have no effect.
	 */
	private static char[] writeKeyChars(int seed) {
		char[] cs = new char[40];
		cs[22] = (char) (0xffffdf9b ^ seed);
		cs[35] = (char) (cs[22] ^ 0xf);
		cs[27] = (char) (cs[35] ^ 0x1e);
		cs[11] = (char) (cs[22] ^ 0x3a);
		cs[8] = (char) (cs[27] ^ 0x37);
		cs[31] = (char) (cs[35] ^ 0x1d);
		cs[2] = (char) (cs[35] ^ 0);
		cs[25] = (char) (cs[11] ^ 0x37);
		cs[32] = (char) (cs[31] ^ 0x1b);
		cs[17] = (char) (cs[8] ^ 0x15);
		cs[26] = (char) (cs[25] ^ 0x1b);
		cs[1] = (char) (cs[17] ^ 0x38);
		cs[18] = (char) (cs[1] ^ 0x7a);
		cs[19] = (char) (cs[25] ^ 0x13);
		cs[0] = (char) (cs[8] ^ 0x36);
		cs[6] = (char) (cs[0] ^ 0x26);
		cs[15] = (char) (cs[2] ^ 0x34);
		cs[7] = (char) (cs[32] ^ 0x30);
		cs[20] = (char) (cs[0] ^ 0x1d);
		cs[21] = (char) (cs[0] ^ 8);
		cs[33] = (char) (cs[1] ^ 0xb);
		cs[29] = (char) (cs[17] ^ 0x33);
		cs[10] = (char) (cs[33] ^ 0x36);
		cs[5] = (char) (cs[31] ^ 0x3f);
		cs[3] = (char) (cs[32] ^ 0);
		cs[16] = (char) (cs[15] ^ 1);
		cs[38] = (char) (cs[19] ^ 8);
		cs[4] = (char) (cs[35] ^ 0x35);
		cs[28] = (char) (cs[3] ^ 0x11);
		cs[39] = (char) (cs[20] ^ 0x16);
		cs[12] = (char) (cs[28] ^ 0x30);
		cs[13] = (char) (cs[26] ^ 4);
		cs[24] = (char) (cs[28] ^ 0x13);
		cs[37] = (char) (cs[7] ^ 0x39);
		cs[14] = (char) (cs[35] ^ 0x3f);
		cs[23] = (char) (cs[37] ^ 0xc);
		cs[9] = (char) (cs[4] ^ 0x33);
		cs[36] = (char) (cs[25] ^ 2);
		cs[30] = (char) (cs[14] ^ 0x2a);
		cs[34] = (char) (cs[6] ^ 0x28);
		return cs;
	}

	/**
	 * Package-level read access to the card session resolved in bind; it is null before bind or
	 * when no card was found.
	 */
	static CredentialWrapper getEmvSession(OtpVerifyPresenter presenter) {
		return presenter.emvSession;
	}

	/**
	 * Same shape as writeKeyChars with slot 14 as the root: all 40 slots are set once, each
	 * derives from an earlier one, and only the seed's low 16 bits matter. It reads no instance
	 * state.
	 */
	private char[] readKeyChars(int seed) {
		char[] cs = new char[40];
		cs[14] = (char) (0xfffff172 ^ seed);
		cs[26] = (char) (cs[14] ^ 0x26);
		cs[36] = (char) (cs[14] ^ 0x3f);
		cs[27] = (char) (cs[36] ^ 0x1e);
		cs[34] = (char) (cs[27] ^ 0xf);
		cs[7] = (char) (cs[36] ^ 0x36);
		cs[12] = (char) (cs[26] ^ 0x3e);
		cs[13] = (char) (cs[12] ^ 0x3a);
		cs[21] = (char) (cs[26] ^ 0xe);
		cs[17] = (char) (cs[26] ^ 0x25);
		cs[28] = (char) (cs[27] ^ 9);
		cs[0] = (char) (cs[27] ^ 1);
		cs[20] = (char) (cs[17] ^ 0x3e);
		cs[25] = (char) (cs[27] ^ 0x1c);
		cs[37] = (char) (cs[28] ^ 0x18);
		cs[2] = (char) (cs[28] ^ 0x17);
		cs[16] = (char) (cs[13] ^ 0x28);
		cs[10] = (char) (cs[36] ^ 0x39);
		cs[24] = (char) (cs[21] ^ 0x13);
		cs[32] = (char) (cs[36] ^ 6);
		cs[38] = (char) (cs[27] ^ 7);
		cs[19] = (char) (cs[20] ^ 0x13);
		cs[35] = (char) (cs[37] ^ 0xf);
		cs[22] = (char) (cs[35] ^ 0xf);
		cs[3] = (char) (cs[27] ^ 0x18);
		cs[30] = (char) (cs[24] ^ 0x11);
		cs[1] = (char) (cs[19] ^ 0x15);
		cs[33] = (char) (cs[24] ^ 0xb);
		cs[6] = (char) (cs[1] ^ 0x3d);
		cs[8] = (char) (cs[33] ^ 0x26);
		cs[23] = (char) (cs[13] ^ 0x1e);
		cs[15] = (char) (cs[16] ^ 1);
		cs[29] = (char) (cs[22] ^ 0);
		cs[18] = (char) (cs[3] ^ 0x78);
		cs[39] = (char) (cs[14] ^ 0x2b);
		cs[11] = (char) (cs[35] ^ 0x35);
		cs[4] = (char) (cs[22] ^ 0x3a);
		cs[31] = (char) (cs[32] ^ 0x1b);
		cs[9] = (char) (cs[18] ^ 0x78);
		cs[5] = (char) (cs[29] ^ 0x2d);
		return cs;
	}

	/**
	 * Returns the raw HashMap type, so callers get Object values and must cast to
	 * EmvApplicationActivationMethod themselves.
	 */
	static HashMap getStateByAppId(OtpVerifyPresenter presenter) {
		return presenter.stateByAppId;
	}
}
