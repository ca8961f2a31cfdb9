/*
 * Keeps buckets of spare ItemViewHolder3 objects per view type in a SparseArray, caps each bucket
 * at its maxSize, and hands holders back out for reuse. Each bucket also carries decayed averages
 * of create and bind times, which isCreateAllowed and isBindAllowed compare against a deadline.
 * attachCount and the identity set of tracked adapters decide when the pool empties or releases
 * its views.
 */
package solretia;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RecycledPool {

	/**
	 * Keyed by view type. Buckets are created lazily by getOrCreateBucket, and no method here
	 * removes one.
	 */
	SparseArray<Bucket> buckets = new SparseArray();
	int attachCount = 0;

	private static final int DEFAULT_MAX_SIZE = 5;

	/**
	 * An identity-based set, so adapters are matched by reference, not equals, and adding the same
	 * object twice keeps one entry.
	 */
	Set<ViewHolderAdapter<?>> attachedHolders = Collections.newSetFromMap(new IdentityHashMap());

	/**
	 * Runs the pooling-container release hook on each pooled view before emptying the bucket. The
	 * buckets themselves, with their caps and time estimates, are kept.
	 */
	public void clear() {
		for (int index = 0; index < this.buckets.size(); index++) {
			Bucket bucket = this.buckets.valueAt(index);
			ArrayList<ItemViewHolder3> holders = bucket.holders;

			for (ItemViewHolder3 holder : holders) {
				View itemView = holder.itemView;
				PoolingContainer.callPoolingContainerOnRelease(itemView);
			}

			bucket.holders.clear();
		}

	}

	public void setMaxSize(int viewType, int max) {
		Bucket bucket = this.getOrCreateBucket(viewType);
		bucket.maxSize = max;

		ArrayList<ItemViewHolder3> scrapHeap = bucket.holders;
		while (scrapHeap.size() > max) {
			scrapHeap.remove(scrapHeap.size() - 1);
		}
	}

	/**
	 * Creates an empty bucket for an unseen type as a side effect, so merely querying adds an
	 * entry.
	 */
	public int getPooledCount(int viewType) {
		ArrayList<ItemViewHolder3> scrapHeap = this.getOrCreateBucket(viewType).holders;
		return scrapHeap.size();
	}

	/**
	 * Scans from the end, so the most recently released holder is preferred, and skips holders
	 * attached to another recycler. It returns null when none is free and, unlike the other
	 * lookups, does not create a bucket.
	 */
	public ItemViewHolder3 acquire(int viewType) {
		Bucket bucket = this.buckets.get(viewType);
		if (bucket != null && !bucket.holders.isEmpty()) {
			ArrayList<ItemViewHolder3> scrapHeap = bucket.holders;

			for (int i = scrapHeap.size() - 1; i >= 0; --i) {
				if (!((ItemViewHolder3) scrapHeap.get(i)).isAttachedToOtherRecycler()) {
					return (ItemViewHolder3) scrapHeap.remove(i);
				}
			}

			return null;
		} else {
			return null;
		}
	}

	int getTotalCount() {
		int count = 0;

		for (int i = 0; i < this.buckets.size(); ++i) {
			ArrayList<ItemViewHolder3> viewHolders =
					this.buckets.valueAt(i).holders;
			// Buckets are built through getOrCreateBucket here, and this guard skips any bucket
			// whose holder list is null.
			if (viewHolders != null) {
				count += viewHolders.size();
			}
		}

		return count;
	}

	/**
	 * A full bucket drops the holder and only runs the release hook on its view. Otherwise the
	 * holder is reset and appended. Example: with maxSize 5 and 5 stored, 5 <= 5, so the holder is
	 * dropped.
	 */
	public void release(ItemViewHolder3 holder) {
		int viewType = holder.getItemViewType2();
		ArrayList<ItemViewHolder3> scrapHeap = this.getOrCreateBucket(viewType).holders;
		// The bucket is non-null because the getOrCreateBucket call above has just ensured it
		// exists.
		Bucket bucket = this.buckets.get(viewType);
		if (bucket.maxSize <= scrapHeap.size()) {
			View itemView = holder.itemView;
			PoolingContainer.callPoolingContainerOnRelease(itemView);
		} else {
			holder.resetInternal();
			scrapHeap.add(holder);
		}

	}

	/**
	 * A moving average that weights the old estimate 3/4 and the new sample 1/4. Zero means no
	 * sample yet, so the first sample is taken as is. Example: estimate 400 and sample 800 give
	 * 400/4*3 + 800/4 = 500. Dividing before multiplying keeps the product from overflowing but
	 * truncates remainders.
	 */
	long decayTimeEstimate(long currentEstimate, long newSample) {
		return currentEstimate == 0L ? newSample : currentEstimate / 4L * 3L + newSample / 4L;
	}

	void recordCreateTime(int viewType, long createTimeNs) {
		Bucket bucket = this.getOrCreateBucket(viewType);
		bucket.createTimeEstimate = this.decayTimeEstimate(bucket.createTimeEstimate, createTimeNs);
	}

	void recordBindTime(int viewType, long bindTimeNs) {
		Bucket bucket = this.getOrCreateBucket(viewType);
		bucket.bindTimeEstimate = this.decayTimeEstimate(bucket.bindTimeEstimate, bindTimeNs);
	}

	/**
	 * An estimate of zero means nothing has been recorded, so creation is allowed. Otherwise the
	 * work must end strictly before the deadline. Example: now 1000, estimate 300 and deadline
	 * 1300 give false.
	 */
	boolean isCreateAllowed(int viewType, long nowNs, long deadlineNs) {
		Bucket bucket = this.getOrCreateBucket(viewType);
		long estimate = bucket.createTimeEstimate;
		return estimate == 0L || nowNs + estimate < deadlineNs;
	}

	/**
	 * Applies the same rule as isCreateAllowed, using the bind estimate.
	 */
	boolean isBindAllowed(int viewType, long nowNs, long deadlineNs) {
		Bucket bucket = this.getOrCreateBucket(viewType);
		long estimate = bucket.bindTimeEstimate;
		return estimate == 0L || nowNs + estimate < deadlineNs;
	}

	void onAttach() {
		++this.attachCount;
	}

	void onDetach() {
		--this.attachCount;
	}

	void trackHolder(ViewHolderAdapter<?> holder) {
		this.attachedHolders.add(holder);
	}

	/**
	 * When the last adapter is untracked from a non-shared pool, every pooled view gets the
	 * release hook, but the holders stay in their buckets.
	 */
	void untrackHolder(ViewHolderAdapter<?> holder, boolean sharedPool) {
		this.attachedHolders.remove(holder);
		if (this.attachedHolders.size() == 0 && !sharedPool) {
			for (int i = 0; i < this.buckets.size(); ++i) {
				ArrayList<ItemViewHolder3> holders =
						this.buckets.get(this.buckets.keyAt(i)).holders;

				for (int j = 0; j < holders.size(); ++j) {
					PoolingContainer.callPoolingContainerOnRelease(
							((ItemViewHolder3) holders.get(j)).itemView);
				}
			}
		}

	}

	/**
	 * The detach is counted before the empty check and the attach after it. Moving from one
	 * adapter to another with attachCount 1 therefore drops the count to 0 and clears a non-shared
	 * pool before the new adapter is counted.
	 */
	void onHolderMoved(
			ViewHolderAdapter<?> fromAdapter,
			ViewHolderAdapter<?> toAdapter,
			boolean sharedPool) {
		if (fromAdapter != null) {
			this.onDetach();
		}

		if (!sharedPool && this.attachCount == 0) {
			this.clear();
		}

		if (toAdapter != null) {
			this.onAttach();
		}

	}

	private Bucket getOrCreateBucket(int viewType) {
		Bucket bucket = this.buckets.get(viewType);
		if (bucket == null) {
			bucket = new Bucket();
			this.buckets.put(viewType, bucket);
		}

		return bucket;
	}

}
