package solretia;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.widget.TokenRequestorView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of a card's connections (token requestors), one TokenRequestorView row each. Rows are
 * clickable only when a listener was given.
 */
public class CardConnectionAdapter extends RecyclerView.Adapter<CardConnectionAdapter.ConnectionHolder> {

    private final ValueCallback listener;
    private final List<CardConnection> connections = new ArrayList<>();

    public CardConnectionAdapter(final ValueCallback listener) {
        this.listener = listener;
    }

    public void setConnections(final List<CardConnection> items) {
        connections.clear();
        connections.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConnectionHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ConnectionHolder(new TokenRequestorView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final ConnectionHolder holder, final int position) {
        holder.row.showCardConnection(connections.get(position));
        if (listener != null) {
            holder.row.setCardConnectionClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return connections.size();
    }

    static class ConnectionHolder extends RecyclerView.ViewHolder {
        final TokenRequestorView row;

        ConnectionHolder(final TokenRequestorView row) {
            super(row);
            this.row = row;
        }
    }
}
