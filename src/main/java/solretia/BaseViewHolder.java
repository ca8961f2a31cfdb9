package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the transaction history's card list (CardListAdapter): the whole row is the click area
 * and shows whether it is the selected one.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    protected final View clickArea;

    public BaseViewHolder(final CardListAdapter adapter, final View itemView) {
        super(itemView);
        this.clickArea = itemView;
    }

    protected void setItemSelected(final boolean selected) {
        itemView.setSelected(selected);
    }

    protected int getBoundPosition() {
        return getBindingAdapterPosition();
    }
}
