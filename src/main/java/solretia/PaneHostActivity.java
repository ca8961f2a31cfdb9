package solretia;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Host of the add-recipient pane (AddTemplateFragment) that the send-money amount step opens when
 * no payment templates exist; the pane's result (the id of the entered card) goes back to the
 * amount step. Started through IntentFactory.
 */
public class PaneHostActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {

    @Override
    public PaneFragment onCreatePane() {
        return AddTemplateFragment.newInstance();
    }
}
