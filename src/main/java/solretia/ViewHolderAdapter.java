/*
 * The base class for list adapters. Subclasses supply the item count and create and bind holders.
 * The final `createViewHolder` and `bindViewHolder` wrap those calls with tracing and holder
 * bookkeeping. Every `notify` method forwards to the registered observers, mostly as a range, with
 * single items sent as a range of length 1. The state restoration policy decides what
 * `canRestoreState` answers.
 */
package solretia;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ViewHolderAdapter<VH extends ItemViewHolder3> {
   private final AdapterDataObservable observers = new AdapterDataObservable();
   /**
    * May only change while no observers are registered; see `setHasStableIds`.
    */
   private boolean hasStableIds = false;
   /**
    * SMALL falls to the default branch of `canRestoreState`, so by default restoration is always
    * allowed.
    */
   private Priority4 stateRestorationPolicy = Priority4.SMALL;

   public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

   public abstract void onBindViewHolder(VH holder, int position);

   /**
    * By default the payloads are ignored and the holder gets a full bind.
    */
   public void bindViewHolderWithPayloads(VH holder, int position, List<Object> payloads) {
      this.onBindViewHolder(holder, position);
   }

   /**
    * The tracing section is closed in the finally block even when `onCreateViewHolder` throws. A
    * view that already has a parent is rejected, for example one inflated with `attachToRoot` set
    * to true.
    */
   public final VH createViewHolder(ViewGroup parent, int viewType) {
      VH holder;
      try {
         Tracing.beginSection("RV CreateView");
         holder = this.onCreateViewHolder(parent, viewType);
         if (holder.itemView.getParent() != null) {
            throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
         }

         holder.viewType = viewType;
      } finally {
         Tracing.endSection();
      }

      return holder;
   }

   public final void bindViewHolder(VH holder, int position) {
      // Only a holder not yet bound to an adapter gets position, id, flags and tracing.
      boolean rebind = holder.boundAdapter == null;
      if (rebind) {
         holder.position = position;
         if (this.hasStableIds()) {
            holder.itemId = this.getItemId(position);
         }

         holder.setFlags(1, 519);
         Tracing.beginSection("RV OnBindView");
      }

      // Set before the subclass bind runs. Because `rebind` was computed earlier, a later bind of
      // this holder skips the position, id and flag setup.
      holder.boundAdapter = this;
      // The holder's stored payloads are passed in. They are cleared afterwards only for a holder
      // that had no adapter before this call.
      this.bindViewHolderWithPayloads(holder, position, holder.getUnmodifiedPayloads());
      if (rebind) {
         holder.clearPayloads();
         ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
         // For `FlexLayoutParams`, the view is marked visible again after a fresh bind.
         if (layoutParams instanceof FlexLayoutParams) {
            ((FlexLayoutParams)layoutParams).visible = true;
         }

         Tracing.endSection();
      }

   }

   public void onViewAttachedToWindow(VH holder) {
   }

   public void onViewDetachedFromWindow(VH holder) {
   }

   /**
    * Returning false reports that the adapter did not handle the failed recycle.
    */
   public boolean onFailedToRecycleView(VH holder) {
      return false;
   }

   public void onViewRecycled(VH holder) {
   }

   public abstract int getItemCount();

   public int getItemViewType(int position) {
      return 0;
   }

   /**
    * Must be called before any observer registers, typically before the adapter is attached to a
    * list; afterwards it throws.
    */
   public void setHasStableIds(boolean hasStableIds) {
      if (this.hasObservers()) {
         throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
      } else {
         this.hasStableIds = hasStableIds;
      }
   }

   /**
    * Returns -1 for every position unless overridden. It is only read when stable ids are on.
    */
   public long getItemId(int position) {
      return -1L;
   }

   public final boolean hasStableIds() {
      return this.hasStableIds;
   }

   public final boolean hasObservers() {
      return this.observers.hasObservers();
   }

   public void registerAdapterDataObserver(AdapterDataObserver observer) {
      this.observers.registerObserver(observer);
   }

   public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
      this.observers.unregisterObserver(observer);
   }

   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
   }

   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
   }

   public final void notifyDataSetChanged() {
      this.observers.notifyChanged();
   }

   public final void notifyItemChanged(int position) {
      this.observers.notifyItemRangeChanged(position, 1);
   }

   public final void notifyItemChangedWithPayload(int position, Object payload) {
      this.observers.notifyItemRangeChanged(position, 1, payload);
   }

   public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      this.observers.notifyItemRangeChanged(positionStart, itemCount);
   }

   public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
      this.observers.notifyItemRangeChanged(positionStart, itemCount, payload);
   }

   public final void notifyItemInserted(int position) {
      this.observers.notifyItemRangeInserted(position, 1);
   }

   public final void notifyItemMoved(int fromPosition, int toPosition) {
      this.observers.notifyItemMoved(fromPosition, toPosition);
   }

   public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      this.observers.notifyItemRangeInserted(positionStart, itemCount);
   }

   public final void notifyItemRemoved(int position) {
      this.observers.notifyItemRangeRemoved(position, 1);
   }

   public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      this.observers.notifyItemRangeRemoved(positionStart, itemCount);
   }

   /**
    * Observers are notified even when the new policy equals the old one.
    */
   public void setStateRestorationPolicy(Priority4 strategy) {
      this.stateRestorationPolicy = strategy;
      this.observers.notifyStateRestorationPolicyChanged();
   }

   public final Priority4 getStateRestorationPolicy() {
      return this.stateRestorationPolicy;
   }

   /**
    * LARGE never allows restoration, and MEDIUM allows it only once the adapter has items.
    * Example: MEDIUM with `getItemCount()` = 0 returns false, and with 3 returns true. SMALL, and
    * any other value, returns true.
    */
   public boolean canRestoreState() {
      switch(this.stateRestorationPolicy) {
      case LARGE:
         return false;
      case MEDIUM:
         return this.getItemCount() > 0;
      default:
         return true;
      }
   }

   /**
    * Only a position that belongs to this same adapter object is returned unchanged; any other
    * inner adapter gives -1.
    */
   public int convertPosition(ViewHolderAdapter<? extends ItemViewHolder3> innerAdapter, ItemViewHolder3 holder, int position) {
      return innerAdapter == this ? position : -1;
   }
}
