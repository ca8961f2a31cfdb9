package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * TokenRequestorBinding for the inflated token_requestor layout: the views TokenRequestorView drives are looked up
 * by their ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class TokenRequestorBindingImpl extends TokenRequestorBinding {

    public TokenRequestorBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (ShapeableImageView) root.findViewById(R.id.token_requestor_image),
                (TextView) root.findViewById(R.id.token_requestor_last_tokenization),
                (ConstraintLayout) root.findViewById(R.id.token_requestor_layout),
                (TextView) root.findViewById(R.id.token_requestor_merchant_name),
                (ImageView) root.findViewById(R.id.token_requestor_picker),
                (TextView) root.findViewById(R.id.token_requestor_status),
                root.findViewById(R.id.view_token_requestor_hairline));
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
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
