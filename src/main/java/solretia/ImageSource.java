/*
 * Declares the read-only accessors that a protobuf message and its builder both expose, including
 * a list of tiles readable whole or by index.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ImageSource extends MessageLiteOrBuilder {
    boolean isReady();

    Tile2 getTile(int i);

    List<Tile2> getTiles();

    String getName();

    ByteString getMode();

    ItemList3 getPosition();

    boolean isEnabled();

    int getCount();
}
