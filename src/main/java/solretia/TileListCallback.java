/*
 * Applies data-source events to a TileHost while checking them against its generation counter, so
 * events from an older generation change nothing or only recycle their tile. A new item count
 * invalidates the whole cache: every tile is recycled and host.refresh starts a new request cycle.
 * An added tile is cached, and any pending tile requests whose positions it covers are sent on to
 * the data source.
 */
package solretia;

import android.util.Log;

/**
 * Receives item-count and tile updates on the main thread. Keeps the tiles of the current
 * generation and recycles the ones that belong to a stale generation.
 */
public class TileListCallback implements EventSink {
    final TileHost host;

    TileListCallback(TileHost host) {
        this.host = host;
    }

    private boolean isCurrentGeneration(int generation) {
        return generation == host.generation;
    }

    @Override
    public void onItemCountUpdated(int generation,  int itemCount) {
        if (!isCurrentGeneration(generation)) {
            return;
        }

        // Changes are made only for the current generation; later steps read this count during the
        // refresh.
        host.itemCount = itemCount;

        host.dataSource.refresh();
        // Marks the data source as refreshed for this generation.
        host.lastGeneration = host.generation;

        recycleAllTiles();

        // Cleared before host.refresh so the new cycle is not treated as already pending.
        host.refreshPending = false;
        // now make a new request cycle
        host.refresh();
    }

    @Override
    public void onTileAdded(int generation, EventData tile) {
        if (!isCurrentGeneration(generation)) {
            host.mainThreadProxy.recycleTile(tile);
            return;
        }
        // put returns the tile it displaced, if any; that tile would otherwise be lost without
        // being recycled.
        EventData duplicate = host.tileCache.put(tile);
        if (duplicate != null) {
            Log.e("AsyncListUtil", "duplicate tile @" + duplicate.startPosition);
            host.mainThreadProxy.recycleTile(duplicate);
        }

        int endPosition = tile.startPosition + tile.itemCount;
        int index = 0;
        // The index advances only when nothing is removed, because removeAt shifts later keys
        // down. Example: a tile at 20 with 10 items sends pending 25 and keeps pending 30.
        while (index < host.pendingTiles.size()) {
            int position = host.pendingTiles.keyAt(index);
            if (tile.startPosition <= position && position < endPosition) {
                host.pendingTiles.removeAt(index);
                host.dataSource.requestTile(position);
            } else {
                index++;
            }
        }
    }

    @Override
    public void onTileRemoved(int generation, int position) {
        if (!isCurrentGeneration(generation)) {
            return;
        }
        EventData tile = host.tileCache.removeAtPosition(position);
        if (tile == null) {
            Log.e("AsyncListUtil", "tile not found @" + position);
            return;
        }
        host.mainThreadProxy.recycleTile(tile);
    }

    private void recycleAllTiles() {
        for (int i = 0; i < host.tileCache.size(); i++) {
            host.mainThreadProxy.recycleTile(host.tileCache.getTile(i));
        }
        host.tileCache.clear();
    }
}
