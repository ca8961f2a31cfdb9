/*
 * Routes a View click to a ClickTarget. When interceptClicks is set, the click goes only to
 * onInterceptedClick; otherwise it goes to clickListener if one exists, and is dropped if not.
 */
package solretia;

import android.view.View;

public class DelegatingClickListener implements View.OnClickListener {
    final ClickTarget owner;

    DelegatingClickListener(ClickTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.interceptClicks) {
            owner.onInterceptedClick();
        } else if (owner.clickListener != null) {
            owner.clickListener.onClick(v);
        }
    }
}
