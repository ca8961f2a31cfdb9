package solretia;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Read-only accessors for an image source's tiles, name, mode and position.
 */
public interface ImageSource extends MessageBase {
    boolean isReady();

    Tile2 getTile(int i);

    List<Tile2> getTiles();

    String getName();

    ByteString getMode();

    ItemList3 getPosition();

    boolean isEnabled();

    int getCount();
}
