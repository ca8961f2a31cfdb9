/*
 * One-shot lifecycle observer. On onResume it tells the ResumeStore to save and then removes
 * itself from the CallbackHolder2.
 */
package solretia;

public class ResumeRegistration implements OwnerLifecycleObserver {

    final ResumeStore store;
    final CallbackHolder2 registry;

    ResumeRegistration(ResumeStore registry1, CallbackHolder2 observer) {
        this.store = registry1;
        this.registry = observer;
    }

    @Override
    public void onResume(LifecycleOwner source) {
        this.store.save();
        this.registry.unregister(this);
    }
}
