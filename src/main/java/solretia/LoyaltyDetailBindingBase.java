package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import bank.raiffeisen.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailFragment;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

/**
 * Binding of layout fragment_loyalty_detail (LoyaltyDetailFragment): the card with the merchant's
 * logo or the card's name, the barcode with its number, and the toolbar. LoyaltyDetailBinding
 * implements it and routes the barcode, number and delete clicks to the fragment.
 */
public abstract class LoyaltyDetailBindingBase extends ViewDataBinding3 {
    public final RpcDefaultToolbar toolbar;
    public final ImageView barcodeImage;
    public final CardView cardView;
    public final ImageView barcodeIcon;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView barcodeNumberLabel;
    public final TextView barcodeNumberText;
    @Bindable
    protected LoyaltyDetailFragment fragment;

    protected LoyaltyDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            RpcDefaultToolbar toolbar, ImageView barcodeImage, CardView cardView, ImageView barcodeIcon,
            ImageView logoImage, TextView nameText, TextView barcodeNumberLabel, TextView barcodeNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.barcodeImage = barcodeImage;
        this.cardView = cardView;
        this.barcodeIcon = barcodeIcon;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.barcodeNumberLabel = barcodeNumberLabel;
        this.barcodeNumberText = barcodeNumberText;
    }

    public abstract void setFragment(LoyaltyDetailFragment fragment);

    public LoyaltyDetailFragment getFragment() {
        return fragment;
    }
}
