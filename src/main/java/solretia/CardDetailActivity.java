package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

/**
 * Card-detail screen: its pane is the detail of one card (CardDetailFragment2), whose id the
 * intent carries.
 */
public class CardDetailActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
    private static final String EXTRA_CARD_ID = "CardDetailActivity.EXTRA_STRING_CARD_ID";

    public static void startCardDetail(Context context, String cardId) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        context.startActivity(intent);
    }

    @Override
    public PaneFragment onCreatePane() {
        return CardDetailFragment2.newInstance(getIntent().getStringExtra(EXTRA_CARD_ID));
    }
}
