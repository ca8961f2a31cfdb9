package solretia

// cVJ is the app's name for RecyclerView's Adapter.
typealias cVJ<VH> = androidx.recyclerview.widget.RecyclerView.Adapter<VH>
