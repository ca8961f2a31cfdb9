package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Last row of the transaction list: the note on how far back the list reaches.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    private FooterViewHolder(final View itemView) {
        super(itemView);
    }

    public static FooterViewHolder create(final ViewGroup parent) {
        return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_footer, parent, false));
    }
}
