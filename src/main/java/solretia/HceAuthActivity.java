package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Push-authentication (3-D Secure) request screen: its pane approves or declines the one request
 * whose id the intent carries (HceAuthFragment).
 */
public class HceAuthActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
    private static final String EXTRA_AUTH_REQUEST_ID = "HceAuthActivity.EXTRA_STRING_AUTH_REQUEST_ID";

    public static Intent createIntent(Context context, String authRequestId) {
        Intent intent = new Intent(context, HceAuthActivity.class);
        intent.putExtra(EXTRA_AUTH_REQUEST_ID, authRequestId);
        return intent;
    }

    public static void start(Context context, String authRequestId) {
        context.startActivity(createIntent(context, authRequestId));
    }

    /**
     * The user confirms on the screen, so the request is not confirmed automatically.
     */
    @Override
    public PaneFragment onCreatePane() {
        return HceAuthFragment.newInstance(getIntent().getStringExtra(EXTRA_AUTH_REQUEST_ID), false);
    }
}
