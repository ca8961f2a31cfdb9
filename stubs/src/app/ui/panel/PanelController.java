package app.ui.panel;

import android.content.Context;

import app.config4.Config2;
import app.license.EntitlementManager;
import app.session.SessionHandle;
import app.session9.SessionController;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;

/**
 * Stand-in for the wallet SDK's registration of an entitlement's item (events.SecureChannel.register attaches an
 * entitlement and its item and waits for onClose or onEvent), which is not in the tree. Like the SDK's other task
 * hosts (widget.Tracker, menu.MenuPresenter) it runs one background task; there is no SDK server on this host, so
 * the task's work fails (BackgroundTask reports WORK_FAILED) and the listener gets onEvent with the task's session.
 */
public final class PanelController extends TaskHost<PanelController.PanelListener> {

    public interface PanelListener {
        void onClose();

        void onEvent(SessionHandle handle);
    }

    private EntitlementManager entitlement;
    private Config2 item;

    public PanelController(Context context, PanelListener listener, SessionController controller) {
        super(context, listener, controller, app.session.Config2.DEFAULT);
    }

    public void attach(EntitlementManager entitlement, Config2 item) {
        this.entitlement = entitlement;
        this.item = item;
        startTask();
    }

    @Override
    public BackgroundTask<?> createTask() {
        return new Registration(this);
    }

    static final class Registration extends BackgroundTask<PanelController> {
        Registration(PanelController host) {
            super(host, true);
        }

        @Override
        public void performWork() {
            throw new IllegalStateException("no wallet server");
        }

        @Override
        public void deliverResult(SessionHandle state) {
            getOwner().getTarget().onClose();
        }

        @Override
        public void deliverError(SessionHandle state) {
            getOwner().getTarget().onEvent(state);
        }
    }
}
