package solretia;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * View bindings of list rows and sections: inflate finds every view the row drives, and bind refuses
 * a view that lacks one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class RowViewBindingsTest {

    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void merchantRowFindsLogoInitialsNameAndHairline() {
        WalletCardBinding row = WalletCardBinding.inflate(inflater);
        View root = row.getRoot();
        assertSame(root.findViewById(ResourceIds117.logoId), row.logo);
        assertSame(row.logoWrapper, row.logo.getParent());
        assertSame(row.logoWrapper, row.cardInitials.getParent());
        assertSame(root.findViewById(ResourceIds117.cardNameId), row.cardName);
        assertSame(root.findViewById(ResourceIds117.labelId), row.label);
        assertSame(root.findViewById(ResourceIds117.hairlineId), row.hairline);
        assertSame(root.findViewById(ResourceIds117.pickerId), row.picker);
        assertSame(root.findViewById(ResourceIds117.contentId), row.content);
    }

    @Test
    public void chooseRowAndLoyaltySectionFindTheirViews() {
        ChooseItemBinding choose = ChooseItemBinding.inflate(inflater);
        assertSame(choose.iconMask, choose.icon.getParent());
        assertSame(choose.getRoot().findViewById(ViewIds.chooseRadio), choose.radio);
        assertSame(choose.getRoot().findViewById(ViewIds.chooseValue), choose.value);
        assertSame(choose.getRoot().findViewById(ViewIds.chooseHairline), choose.hairline);

        LoyaltyBinding loyalty = LoyaltyBinding.inflate(inflater);
        assertSame(loyalty.loyaltyView, loyalty.recyclerView.getParent());
        assertSame(loyalty.loyaltyView, loyalty.seeAllButton.getParent());
    }

    @Test
    public void dashboardCardMergesIntoItsParent() {
        ConstraintLayout parent = new ConstraintLayout(activity);
        DashboardCardBinding2 card = DashboardCardBinding2.inflate(inflater, parent);
        assertSame(parent, card.getRoot());
        assertSame(parent, card.cardName.getParent());
        assertSame(parent, card.balanceGroup.getParent());
        // The loading texts shimmer together while the balance loads.
        assertSame(card.balanceAmountLoading.getParent(), card.currencyLoading.getParent());
        assertSame(card.balanceLoading, card.balanceAmountLoading.getParent().getParent());
    }

    @Test
    public void bindRefusesAViewWithoutTheRowsViews() {
        View empty = new FrameLayout(activity);
        try {
            WalletCardBinding.bind(empty);
            fail("wallet card");
        } catch (NullPointerException expected) {
        }
        try {
            ChooseItemBinding.bind(empty);
            fail("choose item");
        } catch (NullPointerException expected) {
        }
        try {
            LoyaltyBinding.bind(empty);
            fail("loyalty");
        } catch (NullPointerException expected) {
        }
        try {
            DashboardCardBinding2.bind(empty);
            fail("dashboard card");
        } catch (NullPointerException expected) {
        }
    }
}
