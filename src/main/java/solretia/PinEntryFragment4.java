/*
 * Shows a PIN entry screen and passes the typed PIN to its presenter for OTP verification. It is
 * created through newInstance, which packs the EMV application id into the arguments.
 * onViewCreated finds the edit text and wires the keyboard submit action to submitPin. The
 * presenter reports back through the ScreenHost methods, which either show a dialog or restart
 * MainActivity and close the hosting activity. Those callbacks use pinEditText directly, so they
 * need onViewCreated to have run first.
 */
package solretia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.snackbar.Snackbar;

public class PinEntryFragment4 extends NfcWalletFragment<ScreenHost, OtpVerifyPresenter, PinBinding> implements ScreenHost {

	SubmittingEditText pinEditText;

	/**
	 * The emvAppId reaches the presenter only through the arguments built by
	 * OtpVerifyPresenter.createArguments, so instances need to come from this factory.
	 */
	public static PinEntryFragment4 newInstance(String emvAppId) {
		PinEntryFragment4 fragment = new PinEntryFragment4();
		fragment.setArguments(OtpVerifyPresenter.createArguments(emvAppId));
		return fragment;
	}

	@Override
	public int getLayoutResId() {
		return ResourceIds46.pinEntryLayout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setBackVisible(true);
		build().title.setText( getStringRes(ResourceIds81.pinEntryTitle) );

		// pinEditText stays null until this line runs. If the input has no edit text, no submit
		// listener is attached and submitPin is never triggered from the keyboard.
		pinEditText = (SubmittingEditText) build().pinInput.getEditText();
		if (pinEditText != null) {
			pinEditText.setOnSubmitListener(this::submitPin);
		}
	}

	@Override
	public void setListener(WalletFacade wallet) {
		// Only forwards the wallet to the presenter; nothing is kept in this fragment.
		getPresenter().bind(wallet);
	}

	@Override
	public void showMessage(String cardID) {
		// No message is shown here: MainActivity is restarted for the given card id and the
		// hosting activity is closed.
		MainActivity.startWithCard(requireContext(), cardID);
		requireActivity().finish();
	}

	@Override
	public void setLoading(boolean fromSubmit) {
		// Each of the three result dialogs clears the field first, so the typed PIN is gone by the
		// time the dialog appears.
		pinEditText.setText("");
		
		RpcSimpleDialog dialog = new RpcSimpleDialog(requireContext());
		dialog.setTitle( getStringRes(ResourceIds81.resultDialogTitle) );
		// fromSubmit picks the message: true gives resultSubmitMessage and false gives
		// resultMessage, while the title and the OK action are the same either way.
		dialog.setMessage( (fromSubmit)? ResourceIds81.resultSubmitMessage : ResourceIds81.resultMessage);
		dialog.setPositiveButton( getStringRes(ResourceIds81.okButton), this::finishWithResult);

		dialog.show();
	}

	private void finishWithResult() {
		// Returns to MainActivity without a card and closes this activity; finishWithCancel makes
		// exactly the same two calls.
		MainActivity.start(requireContext());
		requireActivity().finish();
	}

	@Override
	public void navigateBack4() {
		pinEditText.setText("");

		RpcSimpleDialog dialog = new RpcSimpleDialog(requireContext());
		dialog.setTitle( getStringRes(ResourceIds81.retryDialogTitle) );
		dialog.setMessage( ResourceIds81.retryDialogMessage );
		// Retry asks the presenter for a new OTP through proceed; cancel has no action attached,
		// so no presenter call follows.
		dialog.setPositiveButton( getStringRes(ResourceIds81.retryButton), this::proceed);
		dialog.setNegativeButton(  getStringRes(ResourceIds81.cancelButton), null );

		dialog.show();
	}

	private void proceed() {
		// Same call and flag that skipPin makes.
		getPresenter().requestOtp(true);
	}

	@Override
	public void dismissProgress() {
		pinEditText.setText("");

		RpcSimpleDialog dialog = new RpcSimpleDialog(requireContext());
		dialog.setTitle( getStringRes(ResourceIds81.closeDialogTitle) );
		dialog.setMessage( ResourceIds81.closeDialogMessage );
		dialog.setPositiveButton( getStringRes(ResourceIds81.okButton), this::finishWithCancel);

		dialog.show();
	}

	private void finishWithCancel() {
		MainActivity.start(requireContext());
		requireActivity().finish();
	}

	@Override
	public Context getScreenContext() {
		// Unlike the requireContext calls elsewhere, getContext returns null when the fragment is
		// not attached instead of throwing.
		return getContext();
	}

	@Override
	public void clearError() {
		// Shows clearErrorText as a toast.
		Toaster.show(requireContext(), ResourceIds81.clearErrorText);
	}

	@Override
	public void showMessageRes(int titleRes) {
		// The resource id is shown through showTitleRes.
		showTitleRes(titleRes);
	}

	/**
	 * This screen answers false to both this and canShowCards.
	 */
	@Override
	public boolean isMediumSessionRequired() {
		return false;
	}

	@Override
	public boolean canShowCards() {
		return false;
	}

	@Override
	public void showProgress() {
		// Calls the inherited navigateBack, not the retry dialog in navigateBack4.
		navigateBack();
	}

	@Override
	public void finishScreen() {
		// Back navigation runs first through showProgress, and only afterwards is a long snackbar
		// shown on the fragment's view.
		showProgress();

		if (getView() != null) {
			Snackbar.make(getView(), ResourceIds81.finishSnackbarText, Snackbar.LENGTH_LONG).show();
		} else {
			// exception message is assembled from encoded characters
			char[] chars = new char[72];
			chars[57] = (char) (0xffff80ed ^ 0xffff808e);
			chars[46] = (char) (chars[57] ^ 0x14);
			chars[17] = (char) (chars[46] ^ 0);
			chars[3] = (char) (chars[57] ^ 2);
			chars[69] = (char) (chars[57] ^ 0x11);
			chars[6] = (char) (chars[46] ^ 0x16);
			chars[18] = (char) (chars[46] ^ 0x16);
			chars[13] = (char) (chars[17] ^ 0x1e);
			chars[56] = (char) (chars[3] ^ 0);
			chars[24] = (char) (chars[69] ^ 0x1e);
			chars[60] = (char) (chars[56] ^ 0);
			chars[55] = (char) (chars[13] ^ 7);
			chars[40] = (char) (chars[46] ^ 0x18);
			chars[34] = (char) (chars[55] ^ 0x19);
			chars[23] = (char) (chars[18] ^ 0xd);
			chars[47] = (char) (chars[55] ^ 0x4e);
			chars[19] = (char) (chars[55] ^ 0x1d);
			chars[12] = (char) (chars[56] ^ 0x37);
			chars[9] = (char) (chars[23] ^ 0xb);
			chars[66] = (char) (chars[46] ^ 2);
			chars[32] = (char) (chars[60] ^ 0x14);
			chars[4] = (char) (chars[55] ^ 0xf);
			chars[7] = (char) (chars[6] ^ 0x4d);
			chars[68] = (char) (chars[69] ^ 0x17);
			chars[35] = (char) (chars[12] ^ 0x3f);
			chars[42] = (char) (chars[24] ^ 0x4c);
			chars[39] = (char) (chars[6] ^ 0xf);
			chars[44] = (char) (chars[7] ^ 0x44);
			chars[27] = (char) (chars[66] ^ 0x1b);
			chars[26] = (char) (chars[40] ^ 0xe);
			chars[67] = (char) (chars[47] ^ 0x53);
			chars[1] = (char) (chars[56] ^ 0);
			chars[70] = (char) (chars[44] ^ 0x48);
			chars[63] = (char) (chars[9] ^ 0x13);
			chars[53] = (char) (chars[24] ^ 0x4c);
			chars[0] = (char) (chars[18] ^ 0x29);
			chars[16] = (char) (chars[46] ^ 0x57);
			chars[11] = (char) (chars[34] ^ 3);
			chars[58] = (char) (chars[23] ^ 7);
			chars[71] = (char) (chars[12] ^ 0x77);
			chars[8] = (char) (chars[67] ^ 0x53);
			chars[20] = (char) (chars[18] ^ 0x41);
			chars[25] = (char) (chars[16] ^ 0);
			chars[37] = (char) (chars[71] ^ 0x4d);
			chars[62] = (char) (chars[0] ^ 0x68);
			chars[10] = (char) (chars[56] ^ 4);
			chars[31] = (char) (chars[26] ^ 0xe);
			chars[59] = (char) (chars[18] ^ 3);
			chars[41] = (char) (chars[60] ^ 0x15);
			chars[43] = (char) (chars[11] ^ 7);
			chars[48] = (char) (chars[59] ^ 7);
			chars[50] = (char) (chars[18] ^ 0x13);
			chars[45] = (char) (chars[18] ^ 0xe);
			chars[29] = (char) (chars[18] ^ 0x41);
			chars[49] = (char) (chars[6] ^ 0x13);
			chars[28] = (char) (chars[27] ^ 0xa);
			chars[61] = (char) (chars[62] ^ 0x52);
			chars[52] = (char) (chars[70] ^ 0x52);
			chars[54] = (char) (chars[60] ^ 0x12);
			chars[64] = (char) (chars[50] ^ 0x1d);
			chars[65] = (char) (chars[31] ^ 0x4f);
			chars[5] = (char) (chars[71] ^ 0x49);
			chars[2] = (char) (chars[32] ^ 0x14);
			chars[36] = (char) (chars[39] ^ 2);
			chars[15] = (char) (chars[48] ^ 0x12);
			chars[30] = (char) (chars[41] ^ 0xd);
			chars[14] = (char) (chars[25] ^ 0x45);
			chars[33] = (char) (chars[56] ^ 0x41);
			chars[51] = (char) (chars[19] ^ 0x1c);
			chars[22] = (char) (chars[56] ^ 0x14);
			chars[38] = (char) (chars[50] ^ 0x52);
			chars[21] = (char) (chars[19] ^ 0x1d);
			// Reached only when the fragment has no view, after the back navigation has already
			// run; the exception goes to the caller.
			throw new IllegalStateException(new String(chars).intern());
		}
	}

	public void submitPin() {
		// The analytics event is sent before the PIN is read, so empty submissions are tracked as
		// well.
		RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
		// analytics event name is assembled from encoded characters
		char[] chars = new char[39];
		chars[14] = (char) (0xffffcafb ^ 0xffffca92);
		chars[32] = (char) (chars[14] ^ 0x1d);
		chars[10] = (char) (chars[14] ^ 0x36);
		chars[3] = (char) (chars[10] ^ 0x3c);
		chars[16] = (char) (chars[14] ^ 0);
		chars[1] = (char) (chars[32] ^ 0x18);
		chars[26] = (char) (chars[16] ^ 0xb);
		chars[34] = (char) (chars[1] ^ 0x33);
		chars[13] = (char) (chars[14] ^ 0x1b);
		chars[30] = (char) (chars[1] ^ 0x33);
		chars[35] = (char) (chars[34] ^ 0x3c);
		chars[2] = (char) (chars[10] ^ 0x36);
		chars[38] = (char) (chars[13] ^ 0x17);
		chars[20] = (char) (chars[32] ^ 0x1d);
		chars[5] = (char) (chars[16] ^ 0x36);
		chars[27] = (char) (chars[38] ^ 8);
		chars[19] = (char) (chars[1] ^ 0x18);
		chars[24] = (char) (chars[13] ^ 1);
		chars[12] = (char) (chars[24] ^ 0x16);
		chars[29] = (char) (chars[10] ^ 0x2b);
		chars[17] = (char) (chars[12] ^ 6);
		chars[11] = (char) (chars[2] ^ 0x1f);
		chars[9] = (char) (chars[10] ^ 0x3b);
		chars[6] = (char) (chars[5] ^ 0x3c);
		chars[15] = (char) (chars[27] ^ 0xb);
		chars[37] = (char) (chars[32] ^ 0x10);
		chars[4] = (char) (chars[32] ^ 0x1f);
		chars[33] = (char) (chars[13] ^ 2);
		chars[18] = (char) (chars[24] ^ 0x12);
		chars[23] = (char) (chars[37] ^ 0x3b);
		chars[25] = (char) (chars[29] ^ 1);
		chars[8] = (char) (chars[3] ^ 0x11);
		chars[36] = (char) (chars[5] ^ 0x30);
		chars[7] = (char) (chars[23] ^ 0x3e);
		chars[28] = (char) (chars[11] ^ 0x1f);
		chars[31] = (char) (chars[38] ^ 0xa);
		chars[22] = (char) (chars[9] ^ 0xa);
		chars[21] = (char) (chars[30] ^ 0x30);
		chars[0] = (char) (chars[12] ^ 6);
		analyticsService.trackViewItem(new String(chars).intern());
		// The keyboard is hidden on every path, including the empty-PIN one.
		KeyboardUtils.hideKeyboard(requireContext(), pinEditText);
		String pin = pinEditText.getText().toString();
		// No trimming is done: a typed "1234" goes to verifyOtp as is, a single space also counts
		// as non-empty, and only a truly empty field shows the dialog below.
		if (!pin.isEmpty()) {
			getPresenter().verifyOtp(pin);
		} else {
			RpcSimpleDialog dialog = new RpcSimpleDialog(requireContext());
			dialog.setTitle( getStringRes(ResourceIds81.emptyPinTitle) );
			dialog.setMessage( ResourceIds81.emptyPinMessage );
			dialog.setPositiveButton( getStringRes(ResourceIds81.okButton), null );
			// Cancelable, with no action on OK, so the user stays on this screen with the cleared
			// field.
			dialog.setCancelable(true);
			dialog.show();

		}
	}

	public void skipPin() {
		// Tracks its own event, shows skipPinText, then requests a new OTP with the same call that
		// the retry button uses.
		RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
		// analytics event name is assembled from encoded characters
		char[] chars = new char[49];
		chars[27] = (char) (0x4d0b ^ 0x4d54);
		chars[14] = (char) (chars[27] ^ 0x36);
		chars[38] = (char) (chars[27] ^ 0x2e);
		chars[36] = (char) (chars[27] ^ 0x2d);
		chars[45] = (char) (chars[36] ^ 0x15);
		chars[7] = (char) (chars[38] ^ 0x10);
		chars[22] = (char) (chars[36] ^ 0x1c);
		chars[3] = (char) (chars[27] ^ 0x3c);
		chars[5] = (char) (chars[3] ^ 0x3c);
		chars[12] = (char) (chars[5] ^ 0x3a);
		chars[44] = (char) (chars[22] ^ 0xf);
		chars[35] = (char) (chars[27] ^ 0);
		chars[15] = (char) (chars[14] ^ 0xf);
		chars[43] = (char) (chars[3] ^ 0x3c);
		chars[41] = (char) (chars[27] ^ 0x2c);
		chars[13] = (char) (chars[12] ^ 0x17);
		chars[8] = (char) (chars[15] ^ 0x14);
		chars[18] = (char) (chars[44] ^ 0);
		chars[31] = (char) (chars[36] ^ 0x2d);
		chars[33] = (char) (chars[14] ^ 0x1d);
		chars[25] = (char) (chars[12] ^ 0xc);
		chars[11] = (char) (chars[13] ^ 4);
		chars[40] = (char) (chars[13] ^ 0x17);
		chars[19] = (char) (chars[45] ^ 0x13);
		chars[2] = (char) (chars[31] ^ 0x36);
		chars[32] = (char) (chars[5] ^ 0x30);
		chars[48] = (char) (chars[33] ^ 0x1a);
		chars[6] = (char) (chars[41] ^ 0x10);
		chars[28] = (char) (chars[11] ^ 5);
		chars[10] = (char) (chars[8] ^ 0x2d);
		chars[34] = (char) (chars[41] ^ 3);
		chars[1] = (char) (chars[18] ^ 0xd);
		chars[17] = (char) (chars[48] ^ 0xd);
		chars[24] = (char) (chars[22] ^ 0x18);
		chars[26] = (char) (chars[44] ^ 0);
		chars[23] = (char) (chars[45] ^ 0x38);
		chars[39] = (char) (chars[22] ^ 0x1b);
		chars[20] = (char) (chars[40] ^ 0xc);
		chars[37] = (char) (chars[1] ^ 9);
		chars[42] = (char) (chars[33] ^ 0);
		chars[4] = (char) (chars[6] ^ 8);
		chars[9] = (char) (chars[27] ^ 0x3b);
		chars[30] = (char) (chars[18] ^ 0x12);
		chars[16] = (char) (chars[19] ^ 0x1d);
		chars[46] = (char) (chars[48] ^ 0xf);
		chars[29] = (char) (chars[31] ^ 0x32);
		chars[0] = (char) (chars[27] ^ 0x3c);
		chars[21] = (char) (chars[31] ^ 0x30);
		chars[47] = (char) (chars[37] ^ 0xc);
		analyticsService.trackViewItem(new String(chars).intern());
		showMessageRes(ResourceIds81.skipPinText);
		getPresenter().requestOtp(true);
	}
}
