/*
 * Builds ItemList9 messages in the builder style used by protobuf lite, over an instance held by
 * AbstractBuilder. Every getter reads straight from that instance. Every mutator first calls
 * copyOnWrite and then changes the instance, through an ItemList9 static helper or its own clear
 * or remove method, and returns this so calls can be chained. The builder starts from
 * ItemList9.DEFAULT_INSTANCE, and copyOnWrite runs before each change to it.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends AbstractBuilder<ItemList9, ItemListBuilder>
  implements ItemListOrBuilder {


  ItemListBuilder() {
    super(ItemList9.DEFAULT_INSTANCE);
  }

  @Override
  public List<Integer> getItemsList() {
    // Wraps the list in an unmodifiable view, so callers cannot bypass copyOnWrite by editing the
    // list directly.
    return Collections.unmodifiableList(instance.getItemsList());
  }

  @Override
  public int getItemsCount() {
    return instance.getItemsCount();
  }

  @Override
  public int getItems(int index) {
    // Reads the element at index; an index outside the item count fails in the underlying list.
    return instance.getItems(index);
  }

  /**
   * Passes both index and value to ItemList9's static helper; the meaning of the pair is decided
   * there.
   */
  public ItemListBuilder addRange(int index, int value) {
    copyOnWrite();
    ItemList9.access$4300(instance, index, value);
    return this;
  }

  public ItemListBuilder addItem(int value) {
    copyOnWrite();
    ItemList9.access$4200(instance, value);
    return this;
  }

  /**
   * The whole Iterable is handed to ItemList9 in a single step, after one copyOnWrite.
   */
  public ItemListBuilder addAllItems(
      Iterable<? extends Integer> values) {
    copyOnWrite();
    ItemList9.access$4500(instance, values);
    return this;
  }

  public ItemListBuilder clearItems() {
    copyOnWrite();
    instance.clearItems();
    return this;
  }

  @Override
  public boolean hasLabel() {
    return instance.hasLabel();
  }

  @Override
  public String getLabel() {
    return instance.getLabel();
  }

  @Override
  public ByteString getLabelBytes() {
    return instance.getLabelBytes();
  }

  /**
   * setLabel and setLabelBytes both reach the label through separate ItemList9 helpers, one taking
   * a String and one taking raw bytes.
   */
  public ItemListBuilder setLabel(
      String value) {
    copyOnWrite();
    ItemList9.access$4600(instance, value);
    return this;
  }

  public ItemListBuilder clearValues() {
    copyOnWrite();
    instance.clearValues();
    return this;
  }

  public ItemListBuilder setLabelBytes(
      ByteString value) {
    copyOnWrite();
    ItemList9.access$4400(instance, value);
    return this;
  }

  @Override
  public boolean hasCount() {
    return instance.hasCount();
  }

  @Override
  public int getCount() {
    return instance.getCount();
  }

  public ItemListBuilder setCount(int value) {
    copyOnWrite();
    ItemList9.access$4800(instance, value);
    return this;
  }

  public ItemListBuilder clearExtras() {
    copyOnWrite();
    instance.clearExtras();
    return this;
  }

  @Override
  public boolean hasSize() {
    return instance.hasSize();
  }

  @Override
  public int getSize() {
    return instance.getSize();
  }

  /**
   * The argument goes unchanged to the instance's removeAt.
   */
  public ItemListBuilder removeAt(int value) {
    copyOnWrite();
    instance.removeAt(value);
    return this;
  }

  public ItemListBuilder clearFlags() {
    copyOnWrite();
    instance.clearFlags();
    return this;
  }
}
