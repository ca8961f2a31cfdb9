package solretia;

import android.app.Activity;

import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

/**
 * The dashboard's information dialog: how to pay with the phone (the texts of the dashboard's
 * instruction info item), closed with OK.
 */
public final class DashboardDialogs {

    private DashboardDialogs() {
    }

    public static void show(final Activity activity) {
        final RpcSimpleDialog dialog = new RpcSimpleDialog(activity);
        dialog.setTitle(StringIds.dashboard_instruction_title);
        dialog.setMessage(StringIds.dashboard_instruction_subtitle);
        dialog.setPositiveButton(android.R.string.ok, null);
        dialog.show();
    }
}
