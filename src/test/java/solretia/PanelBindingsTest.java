package solretia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contactless pulse, payment result and server error bindings over their layouts: each view the
 * binding maps by id lands in the field its screen drives, and the root is tagged with the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelBindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void crashRowTakesIconsDateAndStackInTheirSlots() {
        View root = inflater.inflate(LayoutIds.crash_item_layout, null, false);
        ItemLayoutBinding binding = new ItemLayoutBinding(null, root);
        assertSame(root, binding.crashItemLayout);
        assertSame(root.findViewById(R.id.checked_option_icon), binding.checkedOptionIcon);
        assertSame(root.findViewById(R.id.checked_option_mark), binding.checkedOptionMark);
        assertSame(root.findViewById(R.id.crash_item_date), binding.crashItemDate);
        assertSame(root.findViewById(R.id.crash_item_stack), binding.crashItemStack);
        assertSame(root.findViewById(R.id.start_barrier), binding.startBarrier);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void contactlessPulseTakesLightAndDarkContainersWithTheirAnimations() {
        View root = inflater.inflate(ResourceIds46.CONTACTLESS_LAYOUT, null, false);
        LottieLayoutBinding binding = new LottieLayoutBinding(null, root);
        View light = root.findViewById(R.id.relativeLayout);
        View dark = root.findViewById(R.id.relativeLayout2);
        assertSame(light, binding.pulseContainerLight);
        assertSame(dark, binding.pulseContainerDark);
        // Each container holds its own starting pulse and loop.
        assertSame(light, binding.pulseStartingLight.getParent());
        assertSame(light, binding.pulseLoopLight.getParent());
        assertSame(dark, binding.pulseStartingDark.getParent());
        assertSame(dark, binding.pulseLoopDark.getParent());
        assertSame(root.findViewById(R.id.lottieView), binding.pulseStartingLight);
        assertSame(root.findViewById(R.id.lottieView4), binding.pulseLoopDark);
        assertSame(root.findViewById(R.id.imageView), binding.nfcDisabledIcon);
        assertSame(root.findViewById(R.id.textView), binding.contactlessDescription);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void paymentResultTakesAmountCardAndShimmeringBalance() {
        View root = inflater.inflate(ResourceIds46.paymentResultLayout, null, false);
        ShimmerCardBalanceBinding binding = new ShimmerCardBalanceBinding(null, root);
        assertSame(root.findViewById(R.id.result_image), binding.resultImage);
        assertSame(root.findViewById(R.id.payment_result_amount), binding.paymentResultAmount);
        assertSame(root.findViewById(R.id.payment_result_curency), binding.paymentResultCurency);
        assertSame(root.findViewById(R.id.payment_success_card_image), binding.paymentSuccessCardImage);
        assertSame(root.findViewById(R.id.payment_success_card_label), binding.paymentSuccessCardLabel);
        assertSame(root.findViewById(R.id.payment_success_card_detail_label), binding.paymentSuccessCardDetailLabel);
        assertSame(root.findViewById(R.id.payment_success_balance_text), binding.paymentSuccessBalanceText);
        // The balance shows inside the shimmer that runs while it loads.
        assertSame(binding.pushAuthenticationBalanceLoading, binding.paymentSuccessCardAccountBalance.getParent());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void errorDetailsPairsEachLabelWithItsValueInsideTheScroll() {
        View root = inflater.inflate(ResourceIds46.errorDetailsLayout, null, false);
        ContentBinding3 binding = new ContentBinding3(null, root);
        TextViewPair[] pairs = {
            new TextViewPair(binding.requestUrlLabel, binding.requestUrl, R.id.requestUrlLabel, R.id.requestUrl),
            new TextViewPair(binding.responseCodeLabel, binding.responseCode, R.id.responseCodeLabel, R.id.responseCode),
            new TextViewPair(binding.errorTypeLabel, binding.errorType, R.id.errorTypeLabel, R.id.errorType),
            new TextViewPair(binding.errorCodeLabel, binding.errorCode, R.id.errorCodeLabel, R.id.errorCode),
            new TextViewPair(binding.errorCodeStringLabel, binding.errorCodeString, R.id.errorCodeStringLabel, R.id.errorCodeString),
            new TextViewPair(binding.responseMessageLabel, binding.responseMessage, R.id.responseMessageLabel, R.id.responseMessage),
            new TextViewPair(binding.headersLabel, binding.header, R.id.headersLabel, R.id.header),
            new TextViewPair(binding.responseBodyLabel, binding.responseBody, R.id.responseBodyLabel, R.id.responseBody),
        };
        for (TextViewPair p : pairs) {
            assertSame(root.findViewById(p.labelId), p.label);
            assertSame(root.findViewById(p.valueId), p.value);
            // Label and value sit side by side in the scrolling list.
            assertSame(p.label.getParent(), p.value.getParent());
            assertSame(binding.scrollView, p.label.getParent().getParent());
        }
        assertSame(root.findViewById(R.id.cancelButton), binding.cancelButton);
        assertSame(root.findViewById(R.id.shareButton), binding.shareButton);
        assertNotNull(DataBindingUtil.getBinding(root));
    }

    @Test
    public void emptyCardTileHoldsImageAndLabelInsideTheCard() {
        View root = inflater.inflate(ResourceIds46.cardAddLayout, null, false);
        CardItemBinding2 binding = new CardItemBinding2(null, root);
        assertSame(root, binding.cardLayout);
        assertSame(root.findViewById(R.id.item_card), binding.cardAddContainer);
        assertSame(binding.cardAddContainer, binding.cardAddHolder.getParent());
        assertSame(binding.cardAddHolder, binding.cardImage.getParent());
        assertSame(binding.cardAddHolder, binding.cardEmptyLabel.getParent());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void crashReportsScreenTakesToolbarListAndEraseButton() {
        View root = inflater.inflate(LayoutIds.crashReporting, null, false);
        ToolbarBinding binding = new ToolbarBinding(null, root);
        assertSame(root.findViewById(ResourceIds117.toolbar), binding.toolbar);
        assertSame(root.findViewById(ResourceIds117.recyclerView), binding.reportList);
        assertSame(root.findViewById(ResourceIds117.actionButton), binding.eraseAllButton);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    private static final class TextViewPair {
        final View label;
        final View value;
        final int labelId;
        final int valueId;

        TextViewPair(View label, View value, int labelId, int valueId) {
            this.label = label;
            this.value = value;
            this.labelId = labelId;
            this.valueId = valueId;
        }
    }
}
