package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Base of screens that may be opened while the app is not in front (from a payment tap, a
 * notification or the application context), like ResultActivity. Its pane shows a result or a
 * plain message.
 */
public abstract class HceBaseActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {

    /**
     * Starts the intent from any context: a context that is not an activity (the application, a
     * service) can only start an activity in a new task, so the flag is added there.
     */
    public static void startActivityWithHceCheck(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A pane that only shows the given message. */
    public PaneFragment createMessagePane(String message) {
        return ResultFragment.newInstanceWithArgs(100, 100, null, message, null, null, null, null);
    }
}
