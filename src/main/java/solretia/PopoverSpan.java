/*
 * Text span that, when tapped, shows the APP_UPDATE_TERMS marketing popover through the owner
 * fragment's parent FragmentManager, which requires the fragment to be attached.
 */
package solretia;

import android.text.style.ClickableSpan;
import android.view.View;

import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

public class PopoverSpan extends ClickableSpan {
    final AppUpdateTermsFragment owner;

    PopoverSpan(AppUpdateTermsFragment appUpdateTermsFragment) {
        this.owner = appUpdateTermsFragment;
    }

    @Override
    public void onClick(View view) {
        RpcMarketingPopover.forType(MarketingPopoverType.APP_UPDATE_TERMS).show(this.owner.getParentFragmentManager());
    }
}
