package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of marketing banners (the card detail's additional offers): each row shows the
 * banner's background image, title and disclaimer; a tap on a clickable banner goes to the listener.
 */
public class MarketingAdapter<T extends Banner2> extends RecyclerView.Adapter<MarketingAdapter.BannerHolder> {

    private final ClickListener<T> listener;
    private final List<T> items = new ArrayList<>();

    public MarketingAdapter(final ClickListener<T> listener) {
        this.listener = listener;
    }

    public void setItems(final List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_marketing_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerHolder holder, final int position) {
        final T item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.disclaimer.setText(item.getDisclaimer());
        holder.disclaimer.setVisibility(item.getDisclaimer() == null || item.getDisclaimer().isEmpty()
                ? View.GONE : View.VISIBLE);
        item.applyBackgroundImage(holder.image);
        if (item.clickable()) {
            holder.itemView.setOnClickListener(v -> listener.openMarketingInfo(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        holder.itemView.setClickable(item.clickable());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView disclaimer;

        BannerHolder(final View view) {
            super(view);
            image = view.findViewById(R.id.marketing_banner_image);
            title = view.findViewById(R.id.marketing_banner_title);
            disclaimer = view.findViewById(R.id.marketing_banner_disclaimer);
        }
    }
}
