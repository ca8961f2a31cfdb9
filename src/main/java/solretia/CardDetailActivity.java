package solretia;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.CardType;

/**
 * Card-detail screen: its pane is the detail of one card (CardDetailFragment2), whose id the
 * intent carries. The start* variants open it for one of the card's sub-screens: the screen
 * number and what the caller hands over travel as extras, which reach the pane as its arguments
 * (ProjectBaseActivity copies the intent's extras into them). The variants started from a
 * fragment report back to that fragment's onActivityResult under the request code named in each.
 */
public class CardDetailActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
    private static final String EXTRA_CARD_ID = "CardDetailActivity.EXTRA_STRING_CARD_ID";
    private static final String EXTRA_SCREEN = "CardDetailActivity.EXTRA_INT_SCREEN";
    private static final String EXTRA_TOKEN_ID = "CardDetailActivity.EXTRA_STRING_TOKEN_ID";
    private static final String EXTRA_CARD_ON_FILE_ID = "CardDetailActivity.EXTRA_LONG_CARD_ON_FILE_ID";
    private static final String EXTRA_CURRENCY = "CardDetailActivity.EXTRA_STRING_CURRENCY";
    private static final String EXTRA_LAST_DIGITS = "CardDetailActivity.EXTRA_STRING_LAST_DIGITS";
    private static final String EXTRA_DESIGN_URL = "CardDetailActivity.EXTRA_STRING_DESIGN_URL";
    private static final String EXTRA_TITLE = "CardDetailActivity.EXTRA_STRING_TITLE";
    private static final String EXTRA_BALANCE = "CardDetailActivity.EXTRA_STRING_BALANCE";
    private static final String EXTRA_CARD_TYPE = "CardDetailActivity.EXTRA_SERIALIZABLE_CARD_TYPE";

    // Sub-screens the callers name by number (openCardActions 1, openCardMenu 2, openCardSecrets 8);
    // the others have their own variant, numbered after them.
    private static final int SCREEN_CONNECTIONS = 1;
    private static final int SCREEN_RENAME = 2;
    private static final int SCREEN_SETTINGS = 10;
    private static final int SCREEN_INFO = 11;
    private static final int SCREEN_CURRENCY = 12;
    private static final int SCREEN_WITHOUT_INFO = 13;
    private static final int SCREEN_TOKEN = 14;
    private static final int SCREEN_CARD_ON_FILE = 15;
    private static final int SCREEN_LIMIT = 16;
    private static final int SCREEN_TRANSACTIONS = 17;

    // Request codes of the fixed result variants: the codes CardDetailFragment2.onActivityResult
    // handles (105/106/108 read the NFC activation flag of the result, 110 ends the plastic card
    // activation).
    private static final int REQUEST_TOKEN = 105;
    private static final int REQUEST_CARD_ON_FILE = 106;
    private static final int REQUEST_LIMIT = 108;
    private static final int REQUEST_TRANSACTIONS = 110;

    public static void startCardDetail(Context context, String cardId) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        context.startActivity(intent);
    }

    public static void startCardDetailWithRedirection(Context context, String cardId, int screen) {
        context.startActivity(screenIntent(context, cardId, screen));
    }

    @SuppressWarnings("deprecation")
    public static void startCardDetailForResult(Fragment fragment, String cardId, int screen, int requestCode) {
        fragment.startActivityForResult(screenIntent(fragment.requireContext(), cardId, screen), requestCode);
    }

    public static void startCardSettings(Context context, String cardId) {
        context.startActivity(screenIntent(context, cardId, SCREEN_SETTINGS));
    }

    public static void startCardDetailWithInfo(Context context, String cardId, String lastDigits, String designUrl,
                                               String title, String balance, String currency, CardType cardType) {
        Intent intent = screenIntent(context, cardId, SCREEN_INFO);
        intent.putExtra(EXTRA_LAST_DIGITS, lastDigits);
        intent.putExtra(EXTRA_DESIGN_URL, designUrl);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_BALANCE, balance);
        intent.putExtra(EXTRA_CURRENCY, currency);
        intent.putExtra(EXTRA_CARD_TYPE, cardType);
        context.startActivity(intent);
    }

    public static void startCardDetailWithCurrency(Context context, String cardId, String currency) {
        Intent intent = screenIntent(context, cardId, SCREEN_CURRENCY);
        intent.putExtra(EXTRA_CURRENCY, currency);
        context.startActivity(intent);
    }

    public static void startCardDetailWithoutInfo(Context context, String cardId) {
        context.startActivity(screenIntent(context, cardId, SCREEN_WITHOUT_INFO));
    }

    @SuppressWarnings("deprecation")
    public static void startCardDetailForTokenResult(Fragment fragment, String cardId, String tokenId) {
        Intent intent = screenIntent(fragment.requireContext(), cardId, SCREEN_TOKEN);
        intent.putExtra(EXTRA_TOKEN_ID, tokenId);
        fragment.startActivityForResult(intent, REQUEST_TOKEN);
    }

    @SuppressWarnings("deprecation")
    public static void startCardDetailForCardOnFileResult(Fragment fragment, String cardId, Long cardOnFileId) {
        Intent intent = screenIntent(fragment.requireContext(), cardId, SCREEN_CARD_ON_FILE);
        intent.putExtra(EXTRA_CARD_ON_FILE_ID, cardOnFileId);
        fragment.startActivityForResult(intent, REQUEST_CARD_ON_FILE);
    }

    @SuppressWarnings("deprecation")
    public static void startCardDetailForLimitResult(Fragment fragment, String cardId) {
        fragment.startActivityForResult(screenIntent(fragment.requireContext(), cardId, SCREEN_LIMIT), REQUEST_LIMIT);
    }

    @SuppressWarnings("deprecation")
    public static void startCardDetailForTransactionsResult(Fragment fragment, String cardId) {
        fragment.startActivityForResult(screenIntent(fragment.requireContext(), cardId, SCREEN_TRANSACTIONS),
                REQUEST_TRANSACTIONS);
    }

    private static Intent screenIntent(Context context, String cardId, int screen) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        intent.putExtra(EXTRA_SCREEN, screen);
        return intent;
    }

    /**
     * The pane of the screen number: 1 the card's connections (wallets and merchants holding it,
     * TokenListFragment2), 2 renaming the card (RenameCardFragment, whose result 100 reloads the
     * card); every other screen number opens the card's detail, as no other sub-screen of the card
     * (settings, limits, token or card-on-file detail, secrets) has a pane in the program yet. The
     * screen's extras reach the pane in its arguments.
     */
    @Override
    public PaneFragment onCreatePane() {
        final String cardId = getIntent().getStringExtra(EXTRA_CARD_ID);
        switch (getIntent().getIntExtra(EXTRA_SCREEN, 0)) {
            case SCREEN_CONNECTIONS:
                return TokenListFragment2.newInstance(cardId);
            case SCREEN_RENAME:
                return RenameCardFragment.newInstance(cardId);
            default:
                return CardDetailFragment2.newInstance(cardId);
        }
    }
}
