/*
 * Builds a CardMessage by changing a working instance that starts as CardMessage.DEFAULT_INSTANCE.
 * Getters read straight from that instance. Each mutator first calls copyOnWrite, then changes the
 * instance through one of CardMessage's access$ methods or its own clear and remove methods. It
 * returns this so that calls can be chained. Tiles and position are accepted either as finished
 * values or as builders.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardBuilder extends AbstractBuilder<CardMessage, CardBuilder>
        implements ImageSource {
    // The constructor is package-private, so new builders are only made inside the package, and
    // the working instance begins as the shared default.
    CardBuilder() {
        super(CardMessage.DEFAULT_INSTANCE);
    }

    @Override
    public boolean isEnabled() {
        return instance.isEnabled();
    }

    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public ByteString getMode() {
        return instance.getMode();
    }

    public CardBuilder setName(
            String value) {
        // In every mutator of this class, copyOnWrite runs before the instance is touched, and the
        // order must stay that way when adding new setters.
        copyOnWrite();
        CardMessage.access$4800(instance, value);
        return (CardBuilder) this;
    }

    public CardBuilder clearName() {
        copyOnWrite();
        CardMessage.access$5200(instance);
        return (CardBuilder) this;
    }

    @SuppressWarnings("unused")
    public CardBuilder setNameBytes(
            ByteString value) {
        copyOnWrite();
        CardMessage.access$4400(instance, value);
        return (CardBuilder) this;
    }

    @Override
    public List<Tile2> getTiles() {
        // Wraps the instance's list in an unmodifiable view, so callers cannot add or remove tiles
        // through it and must use the mutators below.
        return Collections.unmodifiableList(
                ((CardMessage) instance).getTiles());
    }

    @Override
    public int getCount() {
        return instance.getCount();
    }

    @Override
    public Tile2 getTile(int index) {
        return instance.getTile(index);
    }

    public CardBuilder setTile(
            int index, Tile2 value) {
        copyOnWrite();
        CardMessage.access$4300(instance, index, value);
        return (CardBuilder) this;
    }

    public CardBuilder setTile(
            int index, TileBuilder builderForValue) {
        copyOnWrite();
        // Only the Tile2 that builderForValue.build() returns at this moment is handed on, so
        // later changes to that builder are not seen here.
        CardMessage.access$4300(instance, index,
                builderForValue.build());
        return (CardBuilder) this;
    }

    public CardBuilder addTile(Tile2 value) {
        copyOnWrite();
        CardMessage.access$4600(instance, value);
        return (CardBuilder) this;
    }

    public CardBuilder insertTile(
            int index, Tile2 value) {
        copyOnWrite();
        CardMessage.access$4900(instance, index, value);
        return (CardBuilder) this;
    }

    public CardBuilder addTile(
            TileBuilder builderForValue) {
        copyOnWrite();
        CardMessage.access$4600(instance,
                builderForValue.build());
        return (CardBuilder) this;
    }

    public CardBuilder insertTile(
            int index, TileBuilder builderForValue) {
        copyOnWrite();
        CardMessage.access$4900(instance, index,
                builderForValue.build());
        return (CardBuilder) this;
    }

    public CardBuilder addAllTiles(
            Iterable<? extends Tile2> values) {
        copyOnWrite();
        // The whole iterable goes to the accessor in one call after a single copyOnWrite, rather
        // than one copy per element.
        CardMessage.access$4700(
                instance, values);
        return (CardBuilder) this;
    }

    public CardBuilder clearTiles() {
        copyOnWrite();
        ((CardMessage) instance).clearTiles();
        return (CardBuilder) this;
    }

    @SuppressWarnings("unused")
    public CardBuilder removeTile(int index) {
        copyOnWrite();
        ((CardMessage) instance).removeTile(index);
        return (CardBuilder) this;
    }

    @Override
    public boolean isReady() {
        return instance.isReady();
    }

    @Override
    public ItemList3 getPosition() {
        return instance.getPosition();
    }

    public CardBuilder setPosition(ItemList3 value) {
        copyOnWrite();
        CardMessage.access$4500(instance, value);
        return (CardBuilder) this;
    }

    public CardBuilder setPosition(
            MessageListBuilder builderForValue) {
        copyOnWrite();
        // As with tiles, the builder is built at call time and only its resulting ItemList3 is
        // passed on.
        CardMessage.access$4500(instance,
                builderForValue.build());
        return (CardBuilder) this;
    }

    public CardBuilder mergePosition(ItemList3 value) {
        copyOnWrite();
        CardMessage.access$5000(instance, value);
        return (CardBuilder) this;
    }

    @SuppressWarnings("unused")
    public CardBuilder clearPosition() {
        copyOnWrite();
        ((CardMessage) instance).clearPosition();
        return (CardBuilder) this;
    }
}
