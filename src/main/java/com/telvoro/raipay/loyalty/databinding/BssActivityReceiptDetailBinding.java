/*
 * Binds the receipt-detail layout's views to typed fields, including two included sub-layouts that
 * are wrapped in their own binding classes. inflate creates the view tree and defers to bind. bind
 * checks nineteen ids in a fixed order and builds the holder only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing resource. The prefix of that
 * message comes from createCharArray, fed by an integer seed computed inside bind, so those two
 * methods must change together.
 */
package com.telvoro.raipay.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvoro.raipay.loyalty.R;
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoLineLayout;
import com.telvoro.raipay.loyalty.gui.common.BssSwipeRefreshLayout;

import solretia.RootViewHolder;
import androidx.viewbinding.ViewBindings;

public final class BssActivityReceiptDetailBinding implements RootViewHolder {

    /**
     * Layout root. bind casts the incoming view to ConstraintLayout, so a root of another class
     * fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The public fields are assigned once in the private constructor and are non-null, since bind
     * returns only after every lookup has succeeded.
     */
    public final BssSwipeRefreshLayout bssActivityReceiptDetailRefresh;

    public final TextView bssPriceTotal;

    public final ImageView bssReceiptDetailCardImage;

    public final LinearLayout bssReceiptDetailContent;

    public final TextView bssReceiptDetailCurrency;

    public final LinearLayout bssReceiptDetailFooter;

    public final TextView bssReceiptDetailFooterCount;

    public final TextView bssReceiptDetailFooterEnding;

    public final LinearLayout bssReceiptDetailFooterPaymentMethodContainer;

    public final LinearLayout bssReceiptDetailFooterTaxContainer;

    public final TextView bssReceiptDetailHeader;

    /**
     * Holds a nested binding rather than a View. bind finds the included layout's root by id and
     * passes it to BssCellReceiptDetailLoadingBinding.bind, so the included child views are
     * reached through this object.
     */
    public final BssCellReceiptDetailLoadingBinding bssReceiptDetailLoadingContainer;

    /**
     * Custom view type. The cast in bind requires the view with this id to be this class or a
     * subclass.
     */
    public final BssRoundLogoLineLayout bssReceiptDetailLogoLine;

    public final LinearLayout bssReceiptDetailNoWarrantyContainer;

    public final LinearLayout bssReceiptDetailProducts;

    /**
     * Nested binding for the included toolbar layout, built the same way as the loading container.
     */
    public final BssLayoutActionbarBinding bssReceiptDetailToolbar;

    public final TextView bssReceiptDetailWarrantyCount;

    public final ImageView bssReceiptDetailWarrantyIcon;

    public final LinearLayout bssReceiptProductsTotalContainer;

    private BssActivityReceiptDetailBinding(ConstraintLayout rootView, BssSwipeRefreshLayout bssActivityReceiptDetailRefresh, TextView bssPriceTotal, ImageView bssReceiptDetailCardImage, LinearLayout bssReceiptDetailContent, TextView bssReceiptDetailCurrency, LinearLayout bssReceiptDetailFooter, TextView bssReceiptDetailFooterCount, TextView bssReceiptDetailFooterEnding, LinearLayout bssReceiptDetailFooterPaymentMethodContainer, LinearLayout bssReceiptDetailFooterTaxContainer, TextView bssReceiptDetailHeader, BssCellReceiptDetailLoadingBinding bssReceiptDetailLoadingContainer, BssRoundLogoLineLayout bssReceiptDetailLogoLine, LinearLayout bssReceiptDetailNoWarrantyContainer, LinearLayout bssReceiptDetailProducts, BssLayoutActionbarBinding bssReceiptDetailToolbar, TextView bssReceiptDetailWarrantyCount, ImageView bssReceiptDetailWarrantyIcon, LinearLayout bssReceiptProductsTotalContainer) {
        this.rootView = rootView;
        this.bssActivityReceiptDetailRefresh = bssActivityReceiptDetailRefresh;
        this.bssPriceTotal = bssPriceTotal;
        this.bssReceiptDetailCardImage = bssReceiptDetailCardImage;
        this.bssReceiptDetailContent = bssReceiptDetailContent;
        this.bssReceiptDetailCurrency = bssReceiptDetailCurrency;
        this.bssReceiptDetailFooter = bssReceiptDetailFooter;
        this.bssReceiptDetailFooterCount = bssReceiptDetailFooterCount;
        this.bssReceiptDetailFooterEnding = bssReceiptDetailFooterEnding;
        this.bssReceiptDetailFooterPaymentMethodContainer = bssReceiptDetailFooterPaymentMethodContainer;
        this.bssReceiptDetailFooterTaxContainer = bssReceiptDetailFooterTaxContainer;
        this.bssReceiptDetailHeader = bssReceiptDetailHeader;
        this.bssReceiptDetailLoadingContainer = bssReceiptDetailLoadingContainer;
        this.bssReceiptDetailLogoLine = bssReceiptDetailLogoLine;
        this.bssReceiptDetailNoWarrantyContainer = bssReceiptDetailNoWarrantyContainer;
        this.bssReceiptDetailProducts = bssReceiptDetailProducts;
        this.bssReceiptDetailToolbar = bssReceiptDetailToolbar;
        this.bssReceiptDetailWarrantyCount = bssReceiptDetailWarrantyCount;
        this.bssReceiptDetailWarrantyIcon = bssReceiptDetailWarrantyIcon;
        this.bssReceiptProductsTotalContainer = bssReceiptProductsTotalContainer;
    }

    /**
     * Hands back the root typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attachment.
     */
    public static BssActivityReceiptDetailBinding inflate(LayoutInflater inflater) {
        return BssActivityReceiptDetailBinding.inflate(inflater, null, false);
    }

    /**
     * Attachment happens here through addView, after inflating with attach set to false. A null
     * parent with attachToParent true therefore fails at addView with NullPointerException. A
     * non-null parent still supplies the root's layout parameters even when it is not attached.
     */
    public static BssActivityReceiptDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bss_activity_receipt_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BssActivityReceiptDetailBinding.bind(root);
    }

    /**
     * Sets id before every lookup, so a break out of the labelled block leaves the missing view's
     * id in place for the error message. The first null lookup in this order ends the search, and
     * later ids are never checked.
     */
    public static BssActivityReceiptDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bss_activity_receipt_detail_refresh;
            BssSwipeRefreshLayout bssActivityReceiptDetailRefresh = (BssSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssActivityReceiptDetailRefresh == null) {
                break missingId;
            }

            id = R.id.bss_price_total;
            TextView bssPriceTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssPriceTotal == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_card_image;
            ImageView bssReceiptDetailCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailCardImage == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_content;
            LinearLayout bssReceiptDetailContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailContent == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_currency;
            TextView bssReceiptDetailCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailCurrency == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_footer;
            LinearLayout bssReceiptDetailFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailFooter == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_footer_count;
            TextView bssReceiptDetailFooterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailFooterCount == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_footer_ending;
            TextView bssReceiptDetailFooterEnding = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailFooterEnding == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_footer_payment_method_container;
            LinearLayout bssReceiptDetailFooterPaymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailFooterPaymentMethodContainer == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_footer_tax_container;
            LinearLayout bssReceiptDetailFooterTaxContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailFooterTaxContainer == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_header;
            TextView bssReceiptDetailHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailHeader == null) {
                break missingId;
            }

            // Kept as a plain View with no cast. The null check here reports a missing include
            // under this id before the nested binding is built.
            id = R.id.bss_receipt_detail_loading_container;
            View bssReceiptDetailLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailLoadingContainer == null) {
                break missingId;
            }
            // The nested binding is created at once and any exception from its bind is not caught
            // here. A failure inside the included layout therefore leaves this method before the
            // remaining ids are looked up.
            BssCellReceiptDetailLoadingBinding bssReceiptDetailLoadingContainer1 = BssCellReceiptDetailLoadingBinding.bind(bssReceiptDetailLoadingContainer);

            id = R.id.bss_receipt_detail_logo_line;
            BssRoundLogoLineLayout bssReceiptDetailLogoLine = (BssRoundLogoLineLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailLogoLine == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_no_warranty_container;
            LinearLayout bssReceiptDetailNoWarrantyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailNoWarrantyContainer == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_products;
            LinearLayout bssReceiptDetailProducts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailProducts == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_toolbar;
            View bssReceiptDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailToolbar == null) {
                break missingId;
            }
            // Same pattern as the loading container: a failure in the toolbar's own bind
            // propagates before the warranty views are checked.
            BssLayoutActionbarBinding bssReceiptDetailToolbar1 = BssLayoutActionbarBinding.bind(bssReceiptDetailToolbar);

            id = R.id.bss_receipt_detail_warranty_count;
            TextView bssReceiptDetailWarrantyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailWarrantyCount == null) {
                break missingId;
            }

            id = R.id.bss_receipt_detail_warranty_icon;
            ImageView bssReceiptDetailWarrantyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptDetailWarrantyIcon == null) {
                break missingId;
            }

            id = R.id.bss_receipt_products_total_container;
            LinearLayout bssReceiptProductsTotalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bssReceiptProductsTotalContainer == null) {
                break missingId;
            }

            // The constructor receives the nested binding objects, the variables ending in 1, not
            // the raw views found under those ids.
            return new BssActivityReceiptDetailBinding((ConstraintLayout) rootView,
                    bssActivityReceiptDetailRefresh, bssPriceTotal, bssReceiptDetailCardImage,
                    bssReceiptDetailContent, bssReceiptDetailCurrency, bssReceiptDetailFooter,
                    bssReceiptDetailFooterCount, bssReceiptDetailFooterEnding,
                    bssReceiptDetailFooterPaymentMethodContainer, bssReceiptDetailFooterTaxContainer,
                    bssReceiptDetailHeader, bssReceiptDetailLoadingContainer1, bssReceiptDetailLogoLine,
                    bssReceiptDetailNoWarrantyContainer, bssReceiptDetailProducts,
                    bssReceiptDetailToolbar1, bssReceiptDetailWarrantyCount,
                    bssReceiptDetailWarrantyIcon, bssReceiptProductsTotalContainer);
        }
        // Resolves the failing id to its full resource name, which forms the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The seed is a constant expression evaluated each time this error path runs.
        // createCharArray XORs it into slot 27, and the char cast there keeps only its low 16
        // bits, so only those bits affect the message.
        int seed = (0x68f8d148 ^ 0x3d35c317) - 117;
        char[] chars = createCharArray(seed);
        // The built characters become an interned prefix, which is joined with the resource name
        // and thrown.
        throw new NullPointerException(new String(chars).intern().concat(missingId));
    }

    private static char[] createCharArray(int seed) {
        char[] chars = new char[31];
        // Casting to char truncates to 16 bits. For example, (char) 0x12345 keeps 0x2345, so the
        // high bits of the XOR result are dropped.
        chars[27] = (char) (0x11a3 ^ seed);
        chars[28] = (char) (chars[27] ^ 0xd);
        chars[7] = (char) (chars[27] ^ 0x69);
        chars[23] = (char) (chars[28] ^ 0x2d);
        chars[3] = (char) (chars[28] ^ 0x37);
        // XOR with 0 copies slot 23 unchanged, and slot 18 below copies slot 4 the same way, so
        // slots 4, 18 and 23 always hold the same character.
        chars[4] = (char) (chars[23] ^ 0);
        chars[17] = (char) (chars[7] ^ 0x56);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[2] = (char) (chars[0] ^ 0x3e);
        chars[24] = (char) (chars[2] ^ 7);
        chars[20] = (char) (chars[17] ^ 1);
        chars[10] = (char) (chars[28] ^ 0x35);
        chars[16] = (char) (chars[23] ^ 0x49);
        chars[11] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[17] ^ 4);
        chars[22] = (char) (chars[4] ^ 0x1e);
        chars[9] = (char) (chars[7] ^ 0x45);
        chars[26] = (char) (chars[4] ^ 0x49);
        chars[21] = (char) (chars[0] ^ 0x6d);
        chars[19] = (char) (chars[22] ^ 0x12);
        chars[25] = (char) (chars[10] ^ 0x19);
        chars[6] = (char) (chars[25] ^ 0xf);
        chars[14] = (char) (chars[24] ^ 0x11);
        chars[12] = (char) (chars[2] ^ 0x1a);
        chars[15] = (char) (chars[6] ^ 3);
        chars[30] = (char) (chars[19] ^ 0x45);
        chars[29] = (char) (chars[21] ^ 0x1a);
        chars[5] = (char) (chars[26] ^ 0x4e);
        chars[18] = (char) (chars[4] ^ 0);
        // Slots 1 and 13 are the last filled. By the return, every slot from 0 to 30 has been
        // assigned exactly once.
        chars[1] = (char) (chars[7] ^ 0x49);
        chars[13] = (char) (chars[0] ^ 0x3f);
        return chars;
    }
}
