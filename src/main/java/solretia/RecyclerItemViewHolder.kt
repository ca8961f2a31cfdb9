package solretia

// RecyclerItemViewHolder is the app's name for RecyclerView's ViewHolder as drag callbacks hand it over.
typealias RecyclerItemViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
