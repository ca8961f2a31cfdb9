package solretia;

import bank.telvoro.mobilepay.service.PrefsService;

import java.util.HashMap;

/**
 * Callback of sending the activation code again (OtpVerifyPresenter.sendCode). On success the code
 * counts as requested for the presenter's EMV app, which is saved, and the view says a new code
 * was sent. On error progress is hidden and the error cleared, as the other OTP callbacks do.
 */
public class CodeSendCallback implements Callback2 {
    final OtpVerifyPresenter owner;
    /** The status that made the code go out again. */
    final Token2 token;
    /** True when the code goes out again after the entered one was rejected. */
    final boolean again;

    CodeSendCallback(final OtpVerifyPresenter owner, final Token2 token, final boolean again) {
        this.owner = owner;
        this.token = token;
        this.again = again;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess() {
        final HashMap<String, EmvApplicationActivationMethod> stateByAppId =
                OtpVerifyPresenter.getStateByAppId(owner);
        final EmvApplicationActivationMethod state = stateByAppId.get(OtpVerifyPresenter.getEmvAppId(owner));
        // The flag is saved only for an app whose activation method is stored.
        if (state != null) {
            state.setOtpRequested(true);
            ServiceLocator.get3(PrefsService.class).setEmvApplicationActivationMethods(stateByAppId);
        }
        owner.getView().showProgress();
        // After a rejected code its error gives way to the new-code message.
        if (again) {
            owner.getView().clearError();
        }
        owner.getView().showMessageRes(R.string.otp_sent);
    }

    @Override
    public void onError(final StatusWrapper error) {
        owner.getView().showProgress();
        owner.getView().clearError();
    }
}
