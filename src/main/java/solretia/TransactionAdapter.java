/*
 * Shows card transactions in a RecyclerView as a flat list of rows: a header for each new day, the
 * transactions of that day, and a footer at the end. setTransactions turns the incoming list into
 * ListItem rows, diffs them against the current rows with DiffUtil, swaps the list and then
 * dispatches the changes. The view type of each row comes from ListItem.getType, which selects the
 * holder to create and how it is bound. Transaction clicks are passed to the TransactionListener.
 */
package solretia;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.network.model.CardTransaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source-only marker for parameters and returns that carry one of the three TYPE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    public static final int TYPE_DATE = 0;
    private static final int TYPE_TRANSACTION = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Replaced wholesale by setTransactions, not edited in place.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    private TransactionListener listener;

    public TransactionAdapter(TransactionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ItemType int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                return FooterViewHolder.create(parent);
            case TYPE_DATE:
                return DateViewHolder.create(parent);
            case TYPE_TRANSACTION:
                return TransactionViewHolder.create(parent);
            default:
                // Any other view type is a programming error; the exception message is a built
                // prefix followed by the type number.
                char[] chars = new char[47];
                chars[43] = (char) (0xfffffa19 ^ 0xfffffa60);
                chars[10] = (char) (chars[43] ^ 0xb);
                chars[27] = (char) (chars[43] ^ 0xf);
                chars[24] = (char) (chars[43] ^ 0xb);
                chars[17] = (char) (chars[24] ^ 0x1d);
                chars[45] = (char) (chars[27] ^ 0x13);
                chars[41] = (char) (chars[10] ^ 0x52);
                chars[15] = (char) (chars[27] ^ 2);
                chars[46] = (char) (chars[15] ^ 0x54);
                chars[39] = (char) (chars[45] ^ 0xa);
                chars[18] = (char) (chars[45] ^ 0xb);
                chars[0] = (char) (chars[15] ^ 0x26);
                chars[38] = (char) (chars[41] ^ 0x46);
                chars[31] = (char) (chars[41] ^ 0x48);
                chars[22] = (char) (chars[46] ^ 0x54);
                chars[28] = (char) (chars[43] ^ 0x10);
                chars[1] = (char) (chars[0] ^ 0x37);
                chars[35] = (char) (chars[15] ^ 0x11);
                chars[8] = (char) (chars[41] ^ 0);
                chars[36] = (char) (chars[17] ^ 0x1d);
                chars[23] = (char) (chars[15] ^ 0x1b);
                chars[44] = (char) (chars[36] ^ 2);
                chars[13] = (char) (chars[18] ^ 0xf);
                chars[29] = (char) (chars[17] ^ 0xa);
                chars[33] = (char) (chars[22] ^ 0x18);
                chars[37] = (char) (chars[23] ^ 0x4f);
                chars[2] = (char) (chars[36] ^ 0x15);
                chars[34] = (char) (chars[39] ^ 0xb);
                chars[20] = (char) (chars[15] ^ 0x1d);
                chars[32] = (char) (chars[35] ^ 0xa);
                chars[4] = (char) (chars[18] ^ 0x1d);
                chars[16] = (char) (chars[10] ^ 0x1b);
                chars[9] = (char) (chars[13] ^ 0x35);
                chars[42] = (char) (chars[9] ^ 0x20);
                chars[6] = (char) (chars[37] ^ 0x45);
                chars[21] = (char) (chars[35] ^ 0x16);
                chars[12] = (char) (chars[4] ^ 0);
                chars[3] = (char) (chars[17] ^ 6);
                chars[26] = (char) (chars[21] ^ 0x53);
                chars[25] = (char) (chars[1] ^ 0x1c);
                chars[7] = (char) (chars[17] ^ 0x1d);
                chars[11] = (char) (chars[28] ^ 8);
                chars[40] = (char) (chars[37] ^ 0x52);
                chars[5] = (char) (chars[35] ^ 0x11);
                chars[19] = (char) (chars[24] ^ 0x3a);
                chars[30] = (char) (chars[6] ^ 0x12);
                chars[14] = (char) (chars[25] ^ 0x1a);
                String prefix = new String(chars).intern();
                String message = new StringBuilder(prefix).append(viewType).toString();
                throw new RuntimeException(message);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        @ItemType
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_FOOTER:
                // nothing to bind
                break;
            case TYPE_DATE:
                DateViewHolder dh = (DateViewHolder) holder;
                // Date rows hold a Date as their value, so the cast matches getType.
                dh.bind((Date) items.get(position).value);
                break;
            case TYPE_TRANSACTION:
                TransactionViewHolder th = (TransactionViewHolder) holder;
                CardTransaction transaction = (CardTransaction) items.get(position).value;
                // The two flags mark whether this row opens its day's group (first row, or
                // directly after a header) and whether it closes it (last row, or followed by a
                // non-transaction row). Example: for header, t1, t2, header, t1 is first and t2 is
                // last.
                th.bind(transaction, this::onTransactionClick,
                    position == 0 || getItemViewType(position - 1) == TYPE_DATE,
                    position == items.size() - 1 || getItemViewType(position + 1) != TYPE_TRANSACTION);
                break;
        }
    }

    private void onTransactionClick(CardTransaction transaction) {
        listener.onTransaction(transaction);
    }

    @Override
    public @ItemType int getItemViewType(int position) {
        // A negative position maps to the footer type without reading the list.
        if (position < 0) {
            return TYPE_FOOTER;
        }
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //region diff

    public void setTransactions(final ArrayList<CardTransaction> transactions) {
        ArrayList<ListItem> newItems = buildItems(transactions);

        // Passing false turns off move detection, so reordered rows are reported as removals and
        // insertions.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(this.items, newItems), false);
        // The new rows must be in place before dispatch, because the adapter calls it triggers
        // read items.
        this.items = newItems;
        result.dispatchUpdatesTo(this);
    }

    private ArrayList<ListItem> buildItems(final ArrayList<CardTransaction> transactions) {
        ArrayList<ListItem> items = new ArrayList<>();
        // A null or empty list gives an empty row list, with no footer.
        if (transactions != null && !transactions.isEmpty()) {
            Date currentDay = null;
            for (CardTransaction transaction : transactions) {
                // A header is added whenever the transaction's day differs from the day of the
                // last header. Example: days A, A, B give headerA, t1, t2, headerB, t3, footer.
                if (currentDay == null || !CardTypes.isSameDay(currentDay, transaction.getTransactionDate())) {
                    currentDay = transaction.getTransactionDate();
                    items.add(new ListItem(currentDay));
                }
                items.add(new ListItem(transaction));
            }
            // A null value makes this row the footer.
            items.add(new ListItem(null));
        }
        return items;
    }


//endregion

    /**
     * One row of the list: a day header (value is its Date), a transaction (value is the
     * CardTransaction) or the footer (value is null). Two items are the same row when they are of
     * one type and, for headers, of one day or, for transactions, of one transaction id.
     */
    static final class ListItem {
        /**
         * A Date, a CardTransaction or null; getType derives the row type from this value alone.
         */
        final Object value;

        ListItem(final Object value) {
            this.value = value;
        }

        @ItemType
        int getType() {
            if (value == null) {
                return TYPE_FOOTER;
            }
            return value instanceof Date ? TYPE_DATE : TYPE_TRANSACTION;
        }

        /**
         * Full value equality, which is stricter than equals; equals only checks row identity.
         */
        boolean hasSameContent(final ListItem other) {
            return Objects.equals(value, other.value);
        }

        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof ListItem)) {
                return false;
            }
            ListItem other = (ListItem) o;
            if (getType() != other.getType()) {
                return false;
            }
            switch (getType()) {
                case TYPE_DATE:
                    return CardTypes.isSameDay((Date) value, (Date) other.value);
                case TYPE_TRANSACTION:
                    // A transaction with no id falls back to equality of the transaction objects
                    // themselves.
                    Long id = ((CardTransaction) value).getCardTransactionId();
                    return id != null ? id.equals(((CardTransaction) other.value).getCardTransactionId())
                            : value.equals(other.value);
                default:
                    // Footers always match each other.
                    return true;
            }
        }

        @Override
        public int hashCode() {
            // Returning the type keeps hashCode consistent with equals, since items that are equal
            // always have the same type.
            return getType();
        }
    }
}
