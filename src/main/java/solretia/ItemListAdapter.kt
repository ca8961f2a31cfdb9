/*
 * Shows a fixed list of CardMaskInfo items in a RecyclerView, with one HelplineItemBinding row per
 * item, and passes the optional listener to each row's bind.
 */
package solretia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter(
    private val items: List<CardMaskInfo>,
    private val listener: ColorListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false so the RecyclerView attaches it, while
        // parent still provides layout params.
        return ItemViewHolder4(
            this,
            HelplineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    public override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Every holder comes from onCreateViewHolder, so the cast cannot fail.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder4).bind(items[position], listener)
    }
}
