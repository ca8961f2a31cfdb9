package solretia;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transaction history's filters (CardTransactionsFragment), as the presenter sets them per card. */
@RunWith(RobolectricTestRunner.class)
public class TransactionFiltersTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        ServiceLocator.get3(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
    }

    @After
    public void tearDown() {
        ServiceLocator.unregister(SessionService.class);
    }

    @Test
    public void theAllFilterIsShownAgainForACardAfterOneThatHidIt() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final CardTransactionsFragment fragment = CardTransactionsFragment.newInstance("card-1", ScreenType.HISTORY);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.applyFilter(TransactionFilterSetting.WALLET_ONLY, TransactionHistoryFragment.TransactionFilterState.DISABLED_FOR_CARD);
        fragment.applyFilter(TransactionFilterSetting.ALL_TRANSACTIONS, TransactionHistoryFragment.TransactionFilterState.NORMAL);

        assertEquals(View.VISIBLE, fragment.requireBinding().filterAll.getVisibility());
    }
}
