/*
 * Activity that uses the activityStart layout and shows a new PairingFragment2 as its pane.
 * createIntent builds an explicit intent for this class, and start launches it from any Context.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

public class StartActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, StartScreenModel> {

  public static Intent createIntent(final Context context) {
    return new Intent(context, StartActivity.class);
  }

  public static void start(final Context context) {
    context.startActivity(createIntent(context));
  }

  @Override
  public int getContentViewResourceId() {
    return Layouts.activityStart;
  }

  @Override
  public PaneFragment onCreatePane() {
    return PairingFragment2.create();
  }
}
