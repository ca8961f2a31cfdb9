package solretia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * TransactionItemBinding for the inflated transaction_item layout: the row's views are looked up by their ids. The
 * layout has no bound variables, so nothing is ever rebound.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding {

    public TransactionItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.transaction_amount),
                (LinearLayout) root.findViewById(R.id.transaction_amount_container),
                (TextView) root.findViewById(R.id.transaction_currency),
                (TextView) root.findViewById(R.id.transaction_detail),
                (LinearLayout) root.findViewById(R.id.transaction_detail_container),
                root.findViewById(R.id.transaction_hairline),
                (ShapeableImageView) root.findViewById(R.id.transaction_logo),
                (Barrier) root.findViewById(R.id.transaction_logo_barrier),
                (Group) root.findViewById(R.id.transaction_logo_group),
                (TextView) root.findViewById(R.id.transaction_logo_placeholder),
                (ShapeableImageView) root.findViewById(R.id.transaction_logo_type),
                (TextView) root.findViewById(R.id.transaction_status),
                (TextView) root.findViewById(R.id.transaction_time),
                (ShapeableImageView) root.findViewById(R.id.transaction_type_icon),
                (ConstraintLayout) root.findViewById(R.id.transaction_view_group));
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
