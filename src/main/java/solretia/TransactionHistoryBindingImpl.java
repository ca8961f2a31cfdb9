package solretia;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bank.raiffeisen.mobilepay.view.ChipView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * TransactionHistoryBinding of the inflated transaction_history layout: the views are looked up by
 * their ids. The layout binds no variables, so nothing is ever rebound.
 */
public class TransactionHistoryBindingImpl extends TransactionHistoryBinding {

    public TransactionHistoryBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.history_hairline),
                (RelativeLayout) root.findViewById(R.id.relative_layout),
                (TextView) root.findViewById(R.id.settings_title),
                (AppBarLayout) root.findViewById(R.id.transaction_history_app_bar),
                (RecyclerView) root.findViewById(R.id.transaction_history_cards_list),
                (ChipView) root.findViewById(R.id.transaction_history_filter_all),
                (HorizontalScrollView) root.findViewById(R.id.transaction_history_filter_container),
                (ChipView) root.findViewById(R.id.transaction_history_filter_device),
                (RecyclerView) root.findViewById(R.id.transaction_history_transaction_list),
                new EmptyStateViewModel(bindingComponent, root.findViewById(R.id.view_empty_transaction_history_layout)),
                new Loading(bindingComponent, root.findViewById(R.id.view_loading_layout)),
                new LoadingListViewModel(bindingComponent, (LinearLayout) root.findViewById(R.id.view_loading_list_layout)));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * The full-screen loading state of the history: its container, title and message.
     */
    private static final class Loading extends LoadingLayout {
        Loading(Object bindingComponent, View container) {
            super(bindingComponent, container, 0, (RelativeLayout) container,
                    (TextView) container.findViewById(R.id.loading_message),
                    (TextView) container.findViewById(R.id.loading_title));
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
