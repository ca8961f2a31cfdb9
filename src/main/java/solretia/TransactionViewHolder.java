package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.TransactionSourceType;

/**
 * One transaction of the list: source icon, merchant, time, status and amount. A click hands the
 * transaction to the listener. The hairline below separates it from the next transaction of the
 * same day, so the last one of a day has none.
 */
public class TransactionViewHolder extends RecyclerView.ViewHolder {
    private final ImageView typeIcon;
    private final TextView detail;
    private final TextView time;
    private final TextView status;
    private final TextView amount;
    private final TextView currency;
    private final View hairline;

    private TransactionViewHolder(final View itemView) {
        super(itemView);
        typeIcon = itemView.findViewById(R.id.transaction_item_type_icon);
        detail = itemView.findViewById(R.id.transaction_item_detail);
        time = itemView.findViewById(R.id.transaction_item_time);
        status = itemView.findViewById(R.id.transaction_item_status);
        amount = itemView.findViewById(R.id.transaction_item_amount);
        currency = itemView.findViewById(R.id.transaction_item_currency);
        hairline = itemView.findViewById(R.id.transaction_item_hairline);
    }

    public static TransactionViewHolder create(final ViewGroup parent) {
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_item, parent, false));
    }

    public void bind(final CardTransaction transaction, final TransactionListener listener,
                     final boolean firstOfDay, final boolean lastOfDay) {
        TransactionSourceType sourceType = transaction.getSourceType() != null
                ? transaction.getSourceType() : TransactionSourceType.UNKNOWN;
        typeIcon.setImageResource(sourceType.getDrawable());
        detail.setText(transaction.getMerchantDetail());
        time.setText(transaction.getTransactionDate() != null
                ? CardFormatter.getTimeFormat().format(transaction.getTransactionDate()) : null);
        if (transaction.getStatus() != null) {
            status.setVisibility(View.VISIBLE);
            status.setText(transaction.getStatus().getStatusName());
        } else {
            status.setVisibility(View.GONE);
        }
        CardFormatter.bindTransactionAmount(amount, currency, transaction, true);
        hairline.setVisibility(lastOfDay ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(view -> listener.onTransaction(transaction));
    }
}
