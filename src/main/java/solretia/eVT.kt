package solretia

// eVT is the app's name for RecyclerView's ViewHolder (its itemView is read as e).
typealias eVT = androidx.recyclerview.widget.RecyclerView.ViewHolder
