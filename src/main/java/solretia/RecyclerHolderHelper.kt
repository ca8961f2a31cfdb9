package solretia

// RecyclerHolderHelper is the app's name for RecyclerView's ItemTouchHelper (drag to reorder).
typealias RecyclerHolderHelper = androidx.recyclerview.widget.ItemTouchHelper
