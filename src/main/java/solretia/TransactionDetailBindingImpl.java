package solretia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import bank.telvoro.mobilepay.widget.HorizontalKeyValueTextView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * TransactionDetailBinding for the inflated transaction_detail layout: the views are looked up by their ids. Variable
 * 1 is the model (the merchant detail screen), which gets the phone, email and website rows' clicks.
 */
public class TransactionDetailBindingImpl extends TransactionDetailBinding {

    public TransactionDetailBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.amount),
                (ImageView) root.findViewById(R.id.btn_address_icon),
                (ConstraintLayout) root.findViewById(R.id.btn_address_layout),
                (ImageView) root.findViewById(R.id.btn_address_picker),
                (TextView) root.findViewById(R.id.btn_address_text),
                (ImageView) root.findViewById(R.id.btn_email_icon),
                (ConstraintLayout) root.findViewById(R.id.btn_email_layout),
                (ImageView) root.findViewById(R.id.btn_email_picker),
                (TextView) root.findViewById(R.id.btn_email_text),
                (ImageView) root.findViewById(R.id.btn_phone_icon),
                (ConstraintLayout) root.findViewById(R.id.btn_phone_layout),
                (ImageView) root.findViewById(R.id.btn_phone_picker),
                (TextView) root.findViewById(R.id.btn_phone_text),
                (ImageView) root.findViewById(R.id.btn_web_icon),
                (ConstraintLayout) root.findViewById(R.id.btn_web_layout),
                (ImageView) root.findViewById(R.id.btn_web_picker),
                (TextView) root.findViewById(R.id.btn_web_text),
                (HorizontalKeyValueTextView) root.findViewById(R.id.card_name),
                (HorizontalKeyValueTextView) root.findViewById(R.id.card_number),
                (TextView) root.findViewById(R.id.currency),
                (TextView) root.findViewById(R.id.date),
                (LinearLayout) root.findViewById(R.id.info),
                (ShapeableImageView) root.findViewById(R.id.logo),
                (Barrier) root.findViewById(R.id.logo_barrier),
                (TextView) root.findViewById(R.id.logo_placeholder),
                (FrameLayout) root.findViewById(R.id.map_container),
                (MapView) root.findViewById(R.id.map_google),
                (com.huawei.hms.maps.MapView) root.findViewById(R.id.map_huawei),
                (LinearLayout) root.findViewById(R.id.merchant),
                (TextView) root.findViewById(R.id.merchant_details),
                (ImageView) root.findViewById(R.id.merchant_icon),
                (TextView) root.findViewById(R.id.merchant_label),
                (ConstraintLayout) root.findViewById(R.id.merchant_layout),
                (TextView) root.findViewById(R.id.name),
                (HorizontalKeyValueTextView) root.findViewById(R.id.payment_type),
                (HorizontalKeyValueTextView) root.findViewById(R.id.processing_state),
                (LinearLayout) root.findViewById(R.id.store),
                (TextView) root.findViewById(R.id.store_label),
                (ImageView) root.findViewById(R.id.type_icon),
                (ShapeableImageView) root.findViewById(R.id.type_icon_small));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(MerchantDetailFragment model) {
        this.model = model;
        btnPhoneLayout.setOnClickListener(model == null ? null : v -> model.onPhoneClicked());
        btnEmailLayout.setOnClickListener(model == null ? null : v -> model.onEmailClicked());
        btnWebLayout.setOnClickListener(model == null ? null : v -> model.onWebsiteClicked());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setModel((MerchantDetailFragment) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
