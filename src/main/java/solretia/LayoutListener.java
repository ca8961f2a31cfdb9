/*
 * Waits for a global layout of the splash screen's root view. It then passes the status bar height
 * to applyNavBarMargin for three bound views and unregisters itself.
 */
package solretia;

import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final SplashScreenActivity activity;

    final View rootView;

    LayoutListener(final SplashScreenActivity splashScreenActivity, final View view) {
        this.activity = splashScreenActivity;
        this.rootView = view;
    }

    @Override
    public void onGlobalLayout() {
        final int statusBarHeight = DeviceStateHelper.getStatusBarHeight(this.activity);
        // Removing itself makes the adjustment run once per registration, because later layout
        // passes no longer call this listener.
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // If the binding is null, no margins are applied, even though the listener has already
        // been removed.
        if (SplashScreenActivity.getBinding(this.activity) != null) {
            SplashScreenActivity.applyNavBarMargin(this.activity, SplashScreenActivity.getBinding(this.activity).countryLabel, statusBarHeight);
            SplashScreenActivity.applyNavBarMargin(this.activity, SplashScreenActivity.getBinding(this.activity).note, statusBarHeight);
            SplashScreenActivity.applyNavBarMargin(this.activity, SplashScreenActivity.getBinding(this.activity).progress, statusBarHeight);
        }
    }
}
