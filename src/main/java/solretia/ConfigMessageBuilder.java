/*
 * Mutable builder over a ConfigMessage: it starts from ConfigMessage.DEFAULT_INSTANCE, held in the
 * inherited instance field, and every read answers straight from that instance. Each mutator calls
 * copyOnWrite before writing to instance, then passes the work to a ConfigMessage access$ method
 * or a ConfigMessage method, and returns this so calls can be chained. Name and options are single
 * values. Fields, extensions, nested types, enum types, extension ranges, oneof declarations,
 * reserved ranges and reserved names are lists with largely the same set of list operations. List
 * reads are wrapped in unmodifiable views, so all changes must go through the mutators.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ConfigMessageBuilder extends AbstractBuilder<ConfigMessage, ConfigMessageBuilder>
      implements ConfigMessageOrBuilder {
    /**
     * Package-private, so builders are created only within this package, and each one begins from
     * the static default instance.
     */
    ConfigMessageBuilder() {
      super(ConfigMessage.DEFAULT_INSTANCE);
    }
    /**
     * Reads the current instance, so the answer reflects every change made so far through this
     * builder.
     */
    @Override
    public boolean hasName() {
      return instance.hasName();
    }
    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteData getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * copyOnWrite comes first, and only after it is the value handed to ConfigMessage.access$7200.
     */
    public ConfigMessageBuilder setName(
        String value) {
      copyOnWrite();
      ConfigMessage.access$7200(instance, value);
      return this;
    }
    /**
     * Clears through the ConfigMessage method directly rather than through an access$ method.
     */
    public ConfigMessageBuilder clearName() {
      copyOnWrite();
      ((ConfigMessage) instance).clearName();
      return this;
    }
    /**
     * Takes the name as ByteData and stores it through ConfigMessage.access$5000, a different path
     * from setName.
     */
    public ConfigMessageBuilder setNameBytes(
        ByteData value) {
      copyOnWrite();
      ConfigMessage.access$5000(instance, value);
      return this;
    }
    /**
     * The returned view rejects writes with UnsupportedOperationException; changes must go through
     * setField, addField and the other mutators.
     */
    @Override
    public List<FieldSpec> getFieldList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getFieldList());
    }
    @Override
    public int getFieldCount() {
      return instance.getFieldCount();
    }
    @Override
    public FieldSpec getField(int index) {
      return instance.getField(index);
    }
    /**
     * Both setField overloads end in ConfigMessage.access$4400 with the same index, so they differ
     * only in where the FieldSpec comes from.
     */
    public ConfigMessageBuilder setField(
        int index, FieldSpec value) {
      copyOnWrite();
      ConfigMessage.access$4400(instance, index, value);
      return this;
    }
    /**
     * builderForValue.build() runs once, when this method is called; its result is stored, and the
     * sub-builder itself is not kept by this builder.
     */
    public ConfigMessageBuilder setField(
        int index, FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4400(instance, index,
          builderForValue.build());
      return this;
    }
    /**
     * Adding without an index goes through ConfigMessage.access$5300, while the indexed addField
     * overloads call ConfigMessage.addField directly.
     */
    public ConfigMessageBuilder addField(FieldSpec value) {
      copyOnWrite();
      ConfigMessage.access$5300(instance, value);
      return this;
    }
    public ConfigMessageBuilder addField(
        int index, FieldSpec value) {
      copyOnWrite();
      ((ConfigMessage) instance).addField(index, value);
      return this;
    }
    public ConfigMessageBuilder addField(
        FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5300(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addField(
        int index, FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ((ConfigMessage) instance).addField(index, builderForValue.build());
      return this;
    }
    /**
     * The whole Iterable is passed to ConfigMessage.access$5800 after a single copyOnWrite call,
     * not one call per element.
     */
    public ConfigMessageBuilder addAllField(
        Iterable<? extends FieldSpec> values) {
      copyOnWrite();
      ConfigMessage.access$5800(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearField() {
      copyOnWrite();
      ((ConfigMessage) instance).clearField();
      return this;
    }
    /**
     * Removal goes through ConfigMessage.access$7500, unlike clearField, which calls the instance
     * method.
     */
    public ConfigMessageBuilder removeField(int index) {
      copyOnWrite();
      ConfigMessage.access$7500(instance, index);
      return this;
    }
    /**
     * Extensions use the same FieldSpec element type as fields but are read through their own
     * list, count and index accessors.
     */
    @Override
    public List<FieldSpec> getExtensionList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getExtensionList());
    }
    @Override
    public int getExtensionCount() {
      return instance.getExtensionCount();
    }
    @Override
    public FieldSpec getExtension(int index) {
      return instance.getExtension(index);
    }
    /**
     * Both setExtension overloads share ConfigMessage.access$7600.
     */
    public ConfigMessageBuilder setExtension(
        int index, FieldSpec value) {
      copyOnWrite();
      ConfigMessage.access$7600(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder setExtension(
        int index, FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$7600(instance, index,
          builderForValue.build());
      return this;
    }
    /**
     * Unlike addField, both the plain and the indexed extension adds go through access$ methods:
     * access$7000 and access$6300.
     */
    public ConfigMessageBuilder addExtension(FieldSpec value) {
      copyOnWrite();
      ConfigMessage.access$7000(instance, value);
      return this;
    }
    public ConfigMessageBuilder addExtension(
        int index, FieldSpec value) {
      copyOnWrite();
      ConfigMessage.access$6300(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addExtension(
        FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$7000(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addExtension(
        int index, FieldSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6300(instance, index, builderForValue.build());
      return this;
    }
    /**
     * The Iterable goes to ConfigMessage.access$8400 after one copyOnWrite call.
     */
    public ConfigMessageBuilder addAllExtension(
        Iterable<? extends FieldSpec> values) {
      copyOnWrite();
      ConfigMessage.access$8400(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearExtension() {
      copyOnWrite();
      ((ConfigMessage) instance).clearExtension();
      return this;
    }
    /**
     * Removal here calls the instance method directly, whereas removeField uses an access$ method.
     */
    public ConfigMessageBuilder removeExtension(int index) {
      copyOnWrite();
      ((ConfigMessage) instance).removeExtension(index);
      return this;
    }
    /**
     * Nested types are ConfigMessage values themselves, so the set and add overloads accept either
     * a built ConfigMessage or another ConfigMessageBuilder.
     */
    @Override
    public List<ConfigMessage> getNestedTypeList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getNestedTypeList());
    }
    @Override
    public int getNestedTypeCount() {
      return instance.getNestedTypeCount();
    }
    @Override
    public ConfigMessage getNestedType(int index) {
      return instance.getNestedType(index);
    }
    public ConfigMessageBuilder setNestedType(
        int index, ConfigMessage value) {
      copyOnWrite();
      ConfigMessage.access$6600(instance, index, value);
      return this;
    }
    /**
     * The nested builder is built at call time, and only its result goes to
     * ConfigMessage.access$6600.
     */
    public ConfigMessageBuilder setNestedType(
        int index, ConfigMessageBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6600(instance, index,
          builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addNestedType(ConfigMessage value) {
      copyOnWrite();
      ConfigMessage.access$5600(instance, value);
      return this;
    }
    public ConfigMessageBuilder addNestedType(
        int index, ConfigMessage value) {
      copyOnWrite();
      ConfigMessage.access$4700(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addNestedType(
        ConfigMessageBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5600(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addNestedType(
        int index, ConfigMessageBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4700(instance, index, builderForValue.build());
      return this;
    }
    /**
     * Accepts Iterable<? extends ConfigMessage> and passes it to ConfigMessage.access$8600.
     */
    public ConfigMessageBuilder addAllNestedType(
        Iterable<? extends ConfigMessage> values) {
      copyOnWrite();
      ConfigMessage.access$8600(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearNestedType() {
      copyOnWrite();
      ((ConfigMessage) instance).clearNestedType();
      return this;
    }
    public ConfigMessageBuilder removeNestedType(int index) {
      copyOnWrite();
      ((ConfigMessage) instance).removeNestedType(index);
      return this;
    }
    /**
     * Enum types have the same shape, with EnumSpec and EnumSpecBuilder: set uses access$4800,
     * plain add access$5700 and indexed add access$6700.
     */
    @Override
    public List<EnumSpec> getEnumTypeList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getEnumTypeList());
    }
    @Override
    public int getEnumTypeCount() {
      return instance.getEnumTypeCount();
    }
    @Override
    public EnumSpec getEnumType(int index) {
      return instance.getEnumType(index);
    }
    public ConfigMessageBuilder setEnumType(
        int index, EnumSpec value) {
      copyOnWrite();
      ConfigMessage.access$4800(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder setEnumType(
        int index, EnumSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4800(instance, index,
          builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addEnumType(EnumSpec value) {
      copyOnWrite();
      ConfigMessage.access$5700(instance, value);
      return this;
    }
    public ConfigMessageBuilder addEnumType(
        int index, EnumSpec value) {
      copyOnWrite();
      ConfigMessage.access$6700(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addEnumType(
        EnumSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5700(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addEnumType(
        int index, EnumSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6700(instance, index, builderForValue.build());
      return this;
    }
    /**
     * The Iterable goes to ConfigMessage.access$7700 after one copyOnWrite call.
     */
    public ConfigMessageBuilder addAllEnumType(
        Iterable<? extends EnumSpec> values) {
      copyOnWrite();
      ConfigMessage.access$7700(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearEnumType() {
      copyOnWrite();
      ((ConfigMessage) instance).clearEnumType();
      return this;
    }
    public ConfigMessageBuilder removeEnumType(int index) {
      copyOnWrite();
      ((ConfigMessage) instance).removeEnumType(index);
      return this;
    }
    /**
     * For extension ranges, set uses access$4500, plain add access$5400, indexed add access$6400
     * and bulk add access$7100; clear and remove call the instance methods.
     */
    @Override
    public List<ExtensionRangeSpec> getExtensionRangeList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getExtensionRangeList());
    }
    @Override
    public int getExtensionRangeCount() {
      return instance.getExtensionRangeCount();
    }
    @Override
    public ExtensionRangeSpec getExtensionRange(int index) {
      return instance.getExtensionRange(index);
    }
    public ConfigMessageBuilder setExtensionRange(
        int index, ExtensionRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$4500(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder setExtensionRange(
        int index, ExtensionRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4500(instance, index,
          builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addExtensionRange(ExtensionRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$5400(instance, value);
      return this;
    }
    public ConfigMessageBuilder addExtensionRange(
        int index, ExtensionRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$6400(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addExtensionRange(
        ExtensionRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5400(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addExtensionRange(
        int index, ExtensionRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6400(instance, index, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addAllExtensionRange(
        Iterable<? extends ExtensionRangeSpec> values) {
      copyOnWrite();
      ConfigMessage.access$7100(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearExtensionRange() {
      copyOnWrite();
      ((ConfigMessage) instance).clearExtensionRange();
      return this;
    }
    public ConfigMessageBuilder removeExtensionRange(int index) {
      copyOnWrite();
      ((ConfigMessage) instance).removeExtensionRange(index);
      return this;
    }
    /**
     * For oneof declarations, set uses access$6200, plain add access$5100, indexed add
     * access$4300, bulk add access$8900 and remove access$7900.
     */
    @Override
    public List<OneofSpec> getOneofDeclList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getOneofDeclList());
    }
    @Override
    public int getOneofDeclCount() {
      return instance.getOneofDeclCount();
    }
    @Override
    public OneofSpec getOneofDecl(int index) {
      return instance.getOneofDecl(index);
    }
    public ConfigMessageBuilder setOneofDecl(
        int index, OneofSpec value) {
      copyOnWrite();
      ConfigMessage.access$6200(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder setOneofDecl(
        int index, OneofSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6200(instance, index,
          builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addOneofDecl(OneofSpec value) {
      copyOnWrite();
      ConfigMessage.access$5100(instance, value);
      return this;
    }
    public ConfigMessageBuilder addOneofDecl(
        int index, OneofSpec value) {
      copyOnWrite();
      ConfigMessage.access$4300(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addOneofDecl(
        OneofSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5100(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addOneofDecl(
        int index, OneofSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4300(instance, index, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addAllOneofDecl(
        Iterable<? extends OneofSpec> values) {
      copyOnWrite();
      ConfigMessage.access$8900(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearOneofDecl() {
      copyOnWrite();
      ((ConfigMessage) instance).clearOneofDecl();
      return this;
    }
    public ConfigMessageBuilder removeOneofDecl(int index) {
      copyOnWrite();
      ConfigMessage.access$7900(instance, index);
      return this;
    }
    /**
     * Options is a single value whose presence is read from instance, not a list.
     */
    @Override
    public boolean hasOptions() {
      return instance.hasOptions();
    }
    @Override
    public OptionsSpec getOptions() {
      return instance.getOptions();
    }
    /**
     * Both setOptions overloads use ConfigMessage.access$6900, while mergeOptions uses
     * access$5200, so setting and merging take separate paths.
     */
    public ConfigMessageBuilder setOptions(OptionsSpec value) {
      copyOnWrite();
      ConfigMessage.access$6900(instance, value);
      return this;
    }
    public ConfigMessageBuilder setOptions(
        OptionsSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6900(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder mergeOptions(OptionsSpec value) {
      copyOnWrite();
      ConfigMessage.access$5200(instance, value);
      return this;
    }
    public ConfigMessageBuilder clearOptions() {
      copyOnWrite();
      ((ConfigMessage) instance).clearOptions();
      return this;
    }
    /**
     * For reserved ranges, set uses access$4600, plain add access$5500, indexed add access$6500,
     * bulk add access$9100 and remove access$4200.
     */
    @Override
    public List<ReservedRangeSpec> getReservedRangeList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getReservedRangeList());
    }
    @Override
    public int getReservedRangeCount() {
      return instance.getReservedRangeCount();
    }
    @Override
    public ReservedRangeSpec getReservedRange(int index) {
      return instance.getReservedRange(index);
    }
    public ConfigMessageBuilder setReservedRange(
        int index, ReservedRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$4600(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder setReservedRange(
        int index, ReservedRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$4600(instance, index,
          builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addReservedRange(ReservedRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$5500(instance, value);
      return this;
    }
    public ConfigMessageBuilder addReservedRange(
        int index, ReservedRangeSpec value) {
      copyOnWrite();
      ConfigMessage.access$6500(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addReservedRange(
        ReservedRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$5500(instance, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addReservedRange(
        int index, ReservedRangeSpecBuilder builderForValue) {
      copyOnWrite();
      ConfigMessage.access$6500(instance, index, builderForValue.build());
      return this;
    }
    public ConfigMessageBuilder addAllReservedRange(
        Iterable<? extends ReservedRangeSpec> values) {
      copyOnWrite();
      ConfigMessage.access$9100(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearReservedRange() {
      copyOnWrite();
      ((ConfigMessage) instance).clearReservedRange();
      return this;
    }
    public ConfigMessageBuilder removeReservedRange(int index) {
      copyOnWrite();
      ConfigMessage.access$4200(instance, index);
      return this;
    }
    /**
     * Reserved names are plain Strings; getReservedNameBytes reads the same entry by index as
     * ByteData.
     */
    @Override
    public List<String> getReservedNameList() {
      return Collections.unmodifiableList(
          ((ConfigMessage) instance).getReservedNameList());
    }
    @Override
    public int getReservedNameCount() {
      return instance.getReservedNameCount();
    }
    @Override
    public String getReservedName(int index) {
      return instance.getReservedName(index);
    }
    @Override
    public ByteData getReservedNameBytes(int index) {
      return instance.getReservedNameBytes(index);
    }
    /**
     * Reserved names have set, add, bulk add, clear and byte add, but unlike the other lists no
     * indexed add or remove.
     */
    public ConfigMessageBuilder setReservedName(
        int index, String value) {
      copyOnWrite();
      ConfigMessage.access$4900(instance, index, value);
      return this;
    }
    public ConfigMessageBuilder addReservedName(
        String value) {
      copyOnWrite();
      ConfigMessage.access$5900(instance, value);
      return this;
    }
    /**
     * Takes exactly Iterable<String>, with no wildcard, and passes it to
     * ConfigMessage.access$8100.
     */
    public ConfigMessageBuilder addAllReservedName(
        Iterable<String> values) {
      copyOnWrite();
      ConfigMessage.access$8100(instance, values);
      return this;
    }
    public ConfigMessageBuilder clearReservedName() {
      copyOnWrite();
      ((ConfigMessage) instance).clearReservedName();
      return this;
    }
    /**
     * Adds a name given as ByteData through ConfigMessage.access$6800; there is no indexed byte
     * setter to pair with it.
     */
    public ConfigMessageBuilder addReservedNameBytes(
        ByteData value) {
      copyOnWrite();
      ConfigMessage.access$6800(instance, value);
      return this;
    }
  }
