/*
 * View holder built around the root view of a ViewDataBinding3.
 */
package solretia;

public class RecyclerViewHolder extends ItemViewHolder3 {
    RecyclerViewHolder(ViewDataBinding3 binding) {
        super(binding.getRoot());
    }
}
