/*
 * Builds an OptionList's repeated item field, giving lite-message builder access to it. Each
 * mutator calls copyOnWrite before changing the wrapped instance, then delegates to one of
 * OptionList's static access methods and returns this, so calls can be chained. The read methods
 * cast the instance and read it directly, without copying.
 */
package solretia;

/**
 * Builder for the repeated item field of {@link OptionList}.
 */
public final class ItemListBuilder3 extends
    LiteMessageBuilder<OptionList, ItemListBuilder3> implements OptionListOrBuilder {
  ItemListBuilder3() {
    super(OptionList.DEFAULT_INSTANCE);
  }


  @java.lang.Override
  public java.util.List<ItemValue> getItemsList() {
    // Callers get a read-only view, so the list cannot be changed by going around the builder.
    return java.util.Collections.unmodifiableList(
        ((OptionList) instance).getItemsList());
  }

  @java.lang.Override
  public int getItemsCount() {
    return ((OptionList) instance).getItemsCount();
  }

  @java.lang.Override
  public ItemValue getItems(int index) {
    return ((OptionList) instance).getItems(index);
  }

  public ItemListBuilder3 setItem(
      int index, ItemValue value) {
    // copyOnWrite must come before every mutation so that the shared instance is not modified in
    // place.
    copyOnWrite();
    OptionList.access$4300(instance, index, value);
    return this;
  }

  public ItemListBuilder3 setItem(
      int index, ElementBuilder builderForValue) {
    copyOnWrite();
    // The element builder is built at call time, and only the resulting value is stored.
    OptionList.access$4300(instance, index,
        builderForValue.build());
    return this;
  }

  public ItemListBuilder3 addItem(ItemValue value) {
    copyOnWrite();
    OptionList.access$4400(instance, value);
    return this;
  }

  public ItemListBuilder3 addItem(int index,
      ItemValue value) {
    copyOnWrite();
    OptionList.access$4600(instance, index, value);
    return this;
  }

  public ItemListBuilder3 addItem(ElementBuilder builderForValue) {
    copyOnWrite();
    OptionList.access$4400(instance, builderForValue.build());
    return this;
  }

  public ItemListBuilder3 addItem(int index, ElementBuilder builderForValue) {
    copyOnWrite();
    OptionList.access$4600(instance,
        index, builderForValue.build());
    return this;
  }

  public ItemListBuilder3 addAllItems(
      java.lang.Iterable<? extends ItemValue> values) {
    copyOnWrite();
    OptionList.access$4500(
        instance, values);
    return this;
  }

  public ItemListBuilder3 clearItems() {
    copyOnWrite();
    ((OptionList) instance).clearItems();
    return this;
  }

  public ItemListBuilder3 removeItem(int index) {
    copyOnWrite();
    OptionList.access$4200(instance, index);
    return this;
  }
}
