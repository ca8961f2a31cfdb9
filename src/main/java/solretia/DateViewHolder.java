package solretia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

/**
 * Day header of the transaction list.
 */
public class DateViewHolder extends RecyclerView.ViewHolder {
    private final TextView dateView;

    private DateViewHolder(final TextView dateView) {
        super(dateView);
        this.dateView = dateView;
    }

    public static DateViewHolder create(final ViewGroup parent) {
        return new DateViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_date, parent, false));
    }

    public void bind(final Date date) {
        dateView.setText(date != null ? CardFormatter.getDateFormat().format(date) : null);
    }
}
