package app.request;

// The wallet SDK's remote registration task (events.SecureChannel starts one and retries it once). Written from
// its callers so far only as far as the input presenters need it: mask.BaseInputPresenter and InputFieldPresenter
// take a Holder in resolve() and never read it. The task itself (its constructor, Callback2 and dispatchCreate,
// which SecureChannel calls) is not written yet.
public class RemoteTask {

    public interface Holder {
    }
}
