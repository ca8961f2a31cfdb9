/*
 * An activity that shows a BrowserHost pane, with a toolbar titled from container_title, back
 * navigation enabled and no loading indicator. start and createIntent build an explicit intent
 * aimed at this class, so callers need nothing more than a Context.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

public class ContainerActivity extends ProjectBaseActivity {

    public static void start(final Context ctx) {
        ctx.startActivity(createIntent(ctx));
    }

    public static Intent createIntent(final Context ctx) {
        return new Intent(ctx, ContainerActivity.class);
    }

    @Override
    public PaneFragment onCreatePane() {
        // A new pane is created each time the base activity asks for one.
        return BrowserHost.newInstance();
    }

    @Override
    public String getToolbarTitle() {
        return getString(ResourceIds81.container_title);
    }

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public boolean isBackNavigationEnabled() {
        return true;
    }

    @Override
    public boolean isToolbarUsed() {
        return true;
    }

}
