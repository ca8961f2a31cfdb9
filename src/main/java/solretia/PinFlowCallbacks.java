package solretia;

/**
 * Routes pin flow events to the presenter's view. Progress and start first reset the input and
 * then update the view. Finish clears the presenter's session key, encrypted pin key, pin request
 * and signature field, and sets firstShow back to true, before telling the view the flow is done.
 */
public class PinFlowCallbacks implements PinFlowListener {
    final ShowPinPresenter owner;

    PinFlowCallbacks(ShowPinPresenter showPinPresenter) {
        this.owner = showPinPresenter;
    }

    @Override
    public void onProgress(int p) {
        this.owner.requireView().resetInput();
        this.owner.requireView().updateProgress(p);
    }

    @Override
    public void onStart() {
        this.owner.requireView().resetInput();
        this.owner.requireView().showStarted();
    }

    @Override
    public void onFinish() {
        // State is cleared before showFinished, so a later show starts with firstShow true and
        // none of the previous values.
        ShowPinPresenter.setSessionKey(this.owner, null);
        ShowPinPresenter.setEncryptedPinKey(this.owner, null);
        ShowPinPresenter.setPinRequest(this.owner, null);
        ShowPinPresenter.setScaSignatureField(this.owner, null);
        ShowPinPresenter.setFirstShow(this.owner, true);
        this.owner.requireView().showFinished();
    }
}
