/*
 * Declares what a receiver supplies: a RecyclerView view holder by index, element writes within a
 * chunk, and moves, shifts, insertions, removals and resizes.
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

public interface ChunkSink {
    RecyclerView.ViewHolder getEntry(int idx);

    void move(int offset, int delta);

    void setEntry(int chunkIdx, int elemIdx, Object value);

    void add(ListEdit edit);

    void remove(int keyIdx, int valIdx);

    void shift(int offset, int delta);

    void removeItem(ListEdit edit);

    void resize(int fromChunk, int toChunk);
}
