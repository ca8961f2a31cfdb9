/*
 * Keeps the per-item state a RecyclerView needs for one item view: positions, stable id, view
 * type, a bitmask of flags, change payloads, a recyclable-lock counter and a stashed accessibility
 * importance. Position fields use -1 for unset. offsetPosition and setPosition capture the old and
 * pre-layout positions on the first move, and resetPositionTracking or resetInternal clears them.
 * Payloads accumulate until a null payload switches the holder to a full update, which hides them
 * until clearPayloads. stashChildImportance must run before restoreChildImportance.
 */
package solretia;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemViewHolder3 {
    /**
     * Each FLAG_ value is its own bit in flags. The methods below test and clear bits by literal
     * numbers (8 for removed, 128 for ignored, -33 to clear bit 32, and so on), so changing a
     * constant here does not change those methods.
     */
    static final int FLAG_ADAPTER_FULLUPDATE = 1024;
    static final int FLAG_ADAPTER_POSITION_UNKNOWN = 512;
    static final int FLAG_ANIMATING = 8192;
    static final int FLAG_APPEARED_IN_PRE_LAYOUT = 4096;
    static final int FLAG_BIND = 1;
    static final int FLAG_INVALID = 4;
    static final int FLAG_IS_RECYCLABLE = 16;
    static final int FLAG_REMOVED = 8;
    static final int FLAG_RETURNED_FROM_SCRAP = 32;
    static final int FLAG_UPDATE = 2;
    static final int FLAG_MOVED = 2048;
    static final int NO_POSITION = -1;
    /**
     * Shared empty list returned when the whole item must be rebound or when no payload is queued.
     */
    private static final List<Object> FULLUPDATE_PAYLOADS = Collections.emptyList();
    static final int FLAG_IGNORE = 128;
    static final int FLAG_TMP_DETACHED = 256;
    public final View itemView;
    /**
     * Nesting depth of setIsRecyclable(false) calls not yet matched by setIsRecyclable(true).
     */
    private int recyclableCount;
    RecyclerView owner;
    ViewHolderAdapter<? extends ItemViewHolder3> boundAdapter;
    public WeakReference<RecyclerView> owningRecyclerRef;
    int flags;
    /**
     * A value of -1 in any position field means not set.
     */
    public int position = -1;
    public int oldPosition = -1;
    long itemId = -1;
    int viewType = -1;
    int preLayoutPosition = -1;
    public ItemViewHolder3 shadowedHolder = null;
    public ItemViewHolder3 shadowingHolder = null;
    /**
     * Both are created together by ensurePayloadsList. unmodifiablePayloads is a read-only view of
     * the same list, so it sees later adds and clears.
     */
    List<Object> payloads = null;
    List<Object> unmodifiablePayloads = null;
    Recycler scrapContainer = null;
    boolean changedScrap = false;
    private int savedImportance = 0;
    /**
     * -1 means no pending value, in which case stashChildImportance reads the view's current
     * importance instead.
     */
    public int pendingImportance = -1;

    public ItemViewHolder3(View view) {
        this.recyclableCount = 0;
        if (view == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = view;
    }

    /**
     * Sets FLAG_REMOVED (8), records the old and pre-layout positions through offsetPosition, then
     * overwrites position. For example, position 5 with setPosition(2, -3, true) gives old 5,
     * pre-layout 2 and position 2.
     */
    public void setPosition(int newPosition, int offset, boolean applyToPreLayout) {
        addFlags(8);
        offsetPosition(offset, applyToPreLayout);
        this.position = newPosition;
    }

    /**
     * The old and pre-layout positions are captured once, before the first move, so later offsets
     * keep the original values. For example, position 4 with offset 2 and false gives old 4,
     * pre-layout 4 and position 6.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
        if (this.preLayoutPosition == -1) {
            this.preLayoutPosition = this.position;
        }
        if (applyToPreLayout) {
            this.preLayoutPosition += offset;
        }
        this.position += offset;
        // The layout params must be FlexLayoutParams or the cast throws; their visible field is
        // set to true.
        if (this.itemView.getLayoutParams() != null) {
            ((FlexLayoutParams) this.itemView.getLayoutParams()).visible = true;
        }
    }

    /**
     * Leaves position as it is, so the next offset recaptures the old and pre-layout positions
     * from it.
     */
    public void resetPositionTracking() {
        this.oldPosition = -1;
        this.preLayoutPosition = -1;
    }

    public void saveOldPosition() {
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
    }

    public boolean isIgnored() {
        return (this.flags & 128) != 0;
    }

    @Deprecated
    public final int getLayoutPositionLegacy() {
        // Returns the pre-layout position while it is set, otherwise the current position.
        int preLayout = this.preLayoutPosition;
        return preLayout == -1 ? this.position : preLayout;
    }

    public final int getLayoutPosition() {
        int preLayout = this.preLayoutPosition;
        return preLayout == -1 ? this.position : preLayout;
    }

    @Deprecated
    public final int getAbsoluteAdapterPositionLegacy() {
        return getAbsoluteAdapterPosition();
    }

    /**
     * Returns -1 when no adapter is bound, there is no owner, the owner has no adapter, or the
     * owner cannot place this holder. Otherwise the owner's adapter converts the position for
     * boundAdapter.
     */
    public final int getBindingAdapterPosition() {
        if (this.boundAdapter == null || this.owner == null) {
            return -1;
        }
        ViewHolderAdapter adapter = this.owner.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int adapterPositionInRecyclerView = this.owner.getAdapterPositionInRecyclerView(this);
        if (adapterPositionInRecyclerView != -1) {
            return adapter.convertPosition(this.boundAdapter, this, adapterPositionInRecyclerView);
        }
        return -1;
    }

    public final int getAbsoluteAdapterPosition() {
        return this.owner == null ? -1 : this.owner.getAdapterPositionInRecyclerView(this);
    }

    public final ViewHolderAdapter<? extends ItemViewHolder3> getOwnerAdapter() {
        return this.boundAdapter;
    }

    public final int getOldPosition() {
        return this.oldPosition;
    }

    public final long getItemId2() {
        return this.itemId;
    }

    public final int getItemViewType2() {
        return this.viewType;
    }

    boolean isScrap() {
        return this.scrapContainer != null;
    }

    /**
     * Valid only when isScrap() is true; with no scrapContainer this throws NullPointerException.
     */
    void unScrap() {
        this.scrapContainer.unscrapView(this);
    }

    boolean wasReturnedFromScrap() {
        return (this.flags & 32) != 0;
    }

    void clearReturnedFromScrap() {
        this.flags &= -33;
    }

    public void clearTmpDetachFlag() {
        this.flags &= -257;
    }

    void clearIgnoredFlag() {
        this.flags &= -129;
    }

    void setScrapContainer(Recycler recycler, boolean isChangeScrap) {
        this.scrapContainer = recycler;
        this.changedScrap = isChangeScrap;
    }

    public boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    boolean isUpdated() {
        return (this.flags & 2) != 0;
    }

    public boolean isBound() {
        return (this.flags & 1) != 0;
    }

    public boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public boolean hasAnyOfFlags(int mask) {
        return (mask & this.flags) != 0;
    }

    public boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    boolean isAttachedToOtherRecycler() {
        // True only when the view has a parent and that parent is not owner.
        return this.itemView.getParent() != null && this.itemView.getParent() != this.owner;
    }

    boolean isAdapterPositionUnknown() {
        return (this.flags & 512) != 0 || isInvalid();
    }

    public void setFlags(int value, int mask) {
        // Bits outside mask are kept, and bits inside mask take value's bits. For example, flags
        // 1010 with value 0001 and mask 0011 gives 1001.
        this.flags = (this.flags & (mask ^ (-1))) | (value & mask);
    }

    public void addFlags(int value) {
        this.flags = value | this.flags;
    }

    /**
     * A null payload requests a full update (1024). After that, further payloads are ignored until
     * clearPayloads.
     */
    public void addChangePayload(Object payload) {
        if (payload == null) {
            addFlags(1024);
        } else if ((1024 & this.flags) == 0) {
            ensurePayloadsList();
            this.payloads.add(payload);
        }
    }

    private void ensurePayloadsList() {
        if (this.payloads == null) {
            this.payloads = new ArrayList<>();
            this.unmodifiablePayloads = Collections.unmodifiableList(this.payloads);
        }
    }

    /**
     * The list object is kept rather than dropped, so unmodifiablePayloads stays a valid view.
     */
    void clearPayloads() {
        List<Object> list = this.payloads;
        if (list != null) {
            list.clear();
        }
        this.flags &= -1025;
    }

    public List<Object> getUnmodifiedPayloads() {
        // Returns the live read-only view only when no full update is flagged and at least one
        // payload exists.
        return (this.flags & 1024) == 0 ? (this.payloads == null || this.payloads.size() == 0) ? FULLUPDATE_PAYLOADS : this.unmodifiablePayloads : FULLUPDATE_PAYLOADS;
    }

    /**
     * Clears the flags, positions, id, payloads and importance, but leaves itemView, viewType,
     * owner, boundAdapter and scrapContainer untouched.
     */
    void resetInternal() {
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        clearPayloads();
        this.savedImportance = 0;
        this.pendingImportance = -1;
        RecyclerView.clearNestedRecyclerViewIfNotNested(this);
    }

    public final void setIsRecyclable(boolean recyclable) {
        // false increments the counter and true decrements it. Flag 16 is set on the step up to 1
        // and cleared on the step down to 0; for example, false, false, true leaves the count at 1
        // with the flag still set. Going below 0 clamps the count to 0 and logs, without touching
        // the flag.
        this.recyclableCount = recyclable ? this.recyclableCount - 1 : this.recyclableCount + 1;
        if (this.recyclableCount < 0) {
            this.recyclableCount = 0;
            Log.e("View", "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for " + this);
        } else if (!recyclable && this.recyclableCount == 1) {
            this.flags |= 16;
        } else if (recyclable && this.recyclableCount == 0) {
            this.flags &= -17;
        }
    }

    public final boolean isRecyclable() {
        // Also returns false while the view reports transient state, even when the flag is clear.
        return (this.flags & 16) == 0 && !ViewCompat.hasTransientState(this.itemView);
    }

    boolean isNotRecyclableFlagged() {
        return (this.flags & 16) != 0;
    }

    boolean isTransientlyUnrecyclable() {
        return (this.flags & 16) == 0 && ViewCompat.hasTransientState(this.itemView);
    }

    public boolean isUpdateFlagged() {
        return (this.flags & 2) != 0;
    }

    /**
     * Saves pendingImportance if it is set, otherwise the view's current value. It then has the
     * RecyclerView apply 4, the platform's IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS.
     */
    void stashChildImportance(RecyclerView recyclerView) {
        if (this.pendingImportance != -1) {
            this.savedImportance = this.pendingImportance;
        } else {
            this.savedImportance = ViewCompat.getImportantForAccessibility(this.itemView);
        }
        recyclerView.setChildImportantForAccessibilityInternal(this, 4);
    }

    /**
     * Without a prior stash, this writes 0.
     */
    void restoreChildImportance(RecyclerView recyclerView) {
        recyclerView.setChildImportantForAccessibilityInternal(this, this.savedImportance);
        this.savedImportance = 0;
    }

    @Override
    public String toString() {
        // Anonymous subclasses have no simple name, so they print as ViewHolder.
        String simpleName = getClass().isAnonymousClass() ? "ViewHolder" : getClass().getSimpleName();
        StringBuilder sb = new StringBuilder(simpleName + "{" + Integer.toHexString(hashCode()) + " position=" + this.position + " id=" + this.itemId + ", oldPos=" + this.oldPosition + ", pLpos:" + this.preLayoutPosition);
        if (isScrap()) {
            sb.append(" scrap ").append(this.changedScrap ? "[changeScrap]" : "[attachedScrap]");
        }
        if (isInvalid()) {
            sb.append(" invalid");
        }
        if (!isBound()) {
            sb.append(" unbound");
        }
        if (isUpdated()) {
            sb.append(" update");
        }
        if (isRemoved()) {
            sb.append(" removed");
        }
        if (isIgnored()) {
            sb.append(" ignored");
        }
        if (isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }
        if (isAdapterPositionUnknown()) {
            sb.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }
}
