/*
 * Wraps one ServiceController, created in the constructor, and forwards each operation to it. Most
 * methods call a single controller method directly. stop, dispatch, reset, addEntry and
 * updateEntry instead put the controller and their arguments into an Object array and call the
 * static ServiceController.dispatch with two integer constants and the controller's identity hash.
 * fetchItems does not touch the controller and calls the static createService.
 */
package solretia;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import app.access.ServiceController;

import java.util.List;

public final class SessionFacade {
    private final ServiceController controller;

    /**
     * An AuthException from the ServiceController constructor escapes, so no facade is created.
     */
    public SessionFacade(Context context, WalletCallback config, Object obj) throws AuthException {
        this.controller = new ServiceController(context, config, obj);
    }

    public final void start() {
        // start forwards to the controller's release method.
        this.controller.release();
    }

    public final void register(Attachment first, Attachment second) throws AuthException {
        this.controller.connect(first, second);
    }

    public final void stop() throws AuthException {
        // the controller is passed in the first argument slot of its static dispatcher
        Object[] args = new Object[1];
        // The assignment inside identityHashCode stores the controller in args[0] before its hash
        // is taken.
        ServiceController.dispatch(args, -1694756662, 1694756668, System.identityHashCode(args[0] = this.controller));
    }

    public final void dispatch(Position position) throws AuthException {
        // Slot 0 holds the controller and later slots hold the method's arguments in declared
        // order; the same layout is used by addEntry and updateEntry.
        Object[] args = new Object[2];
        ServiceController target = (ServiceController) (args[0] = this.controller);
        args[1] = position;
        ServiceController.dispatch(args, 2081863516, -2081863514, System.identityHashCode(target));
    }

    public final void flush() {
        // flush forwards to startService.
        this.controller.startService();
    }

    public final void unregister(Attachment attachment) throws AuthException {
        // unregister forwards to processCard.
        this.controller.processCard(attachment);
    }

    public final void replace(Attachment oldAtt, Attachment newAtt) throws AuthException {
        // Both attachments go to processCards in the order given.
        this.controller.processCards(oldAtt, newAtt);
    }

    public final void reset() {
        Object[] args = new Object[1];
        ServiceController.dispatch(args, 920757922, -920757917, System.identityHashCode(args[0] = this.controller));
    }

    public final LiveData<List<LedgerEntryView>> fetchItems(Application application, int offset, int limit) {
        // Uses no facade state; offset and limit pass through unchanged.
        return ServiceController.createService(application, offset, limit);
    }

    public final boolean contains(Attachment attachment) throws AuthException {
        // The controller's processRequest result is returned as is.
        return this.controller.processRequest(attachment);
    }

    public final void reload() throws AuthException {
        // reload forwards to shutdown.
        this.controller.shutdown();
    }

    public final void addEntry(EntryKey data, Attachment attachment) throws AuthException {
        Object[] args = new Object[3];
        ServiceController target = (ServiceController) (args[0] = this.controller);
        args[1] = data;
        args[2] = attachment;
        ServiceController.dispatch(args, -1931464218, 1931464221, System.identityHashCode(target));
    }

    public final void removeEntry(EntryKey data, Attachment attachment) throws AuthException {
        // removeEntry forwards to processTransaction rather than going through dispatch.
        this.controller.processTransaction(data, attachment);
    }

    public final void updateEntry(EntryKey data, Attachment attachment) throws AuthException {
        Object[] args = new Object[3];
        ServiceController target = (ServiceController) (args[0] = this.controller);
        args[1] = data;
        args[2] = attachment;
        ServiceController.dispatch(args, 66857328, -66857327, System.identityHashCode(target));
    }

    public final void disable() {
        // disable forwards to clear.
        this.controller.clear();
    }
}
