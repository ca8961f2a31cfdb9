/*
 * Runnable that passes the controller's host and the two captured views to
 * DialogController.swapViews; the constructor's fromView is stored as siblingView.
 */
package solretia;

import android.view.View;

public class ViewSwapTask implements Runnable {
    final DialogController controller;
    final View targetView;
    final View siblingView;

    ViewSwapTask(DialogController controller, View targetView, View fromView) {
        this.controller = controller;
        this.targetView = targetView;
        siblingView = fromView;
    }

    @Override
    public void run() {
        DialogController.swapViews(controller.host, targetView, siblingView);
    }
}
