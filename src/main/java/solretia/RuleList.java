/*
 * Message type that wraps a single repeated list of Item2 values under field number 1 and is
 * backed by the hDQ base class. Static parseFrom and parseDelimitedFrom overloads hand bytes,
 * buffers, streams or aGZ and xg inputs to hDQ along with the shared DEFAULT_INSTANCE, and
 * newBuilder derives an ItemListBuilder2 from that instance. Writes go through private mutators,
 * which the package reaches through the access$ bridges, and each mutator calls
 * ensureRulesIsMutable first. dynamicMethod answers hDQ's requests for new instances, builders,
 * field info and the lazily built parser.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RuleList extends hDQ<RuleList, ItemListBuilder2> implements ItemSource4 {
  private RuleList() {
    rules_ = i();
  }
  public static final int RULES_FIELD_NUMBER = 1;
  /**
   * Element list; getItems and getRulesOrBuilderList return this same object rather than a copy,
   * so callers see later changes.
   */
  private cYY<Item2> rules_;
  @Override
  public List<Item2> getItems() {
    return rules_;
  }
  public List<? extends ItemOrBuilder> getRulesOrBuilderList() {
    return rules_;
  }
  @Override
  public int size() {
    return rules_.size();
  }
  @Override
  public Item2 getItem(int index) {
    return rules_.get(index);
  }
  public ItemOrBuilder getRulesOrBuilder(
      int index) {
    return rules_.get(index);
  }
  private void ensureRulesIsMutable() {
    // Before any write, a list for which c() is false is replaced with hDQ.a(tmp), so such a list
    // is never changed in place.
    cYY<Item2> tmp = rules_;
    if (!tmp.c()) {
      rules_ = hDQ.a(tmp);
    }
  }
  private void setRules(
      int index, Item2 value) {
    // getClass() throws NullPointerException for a null value before rules_ is touched.
    value.getClass();
  ensureRulesIsMutable();
    rules_.set(index, value);
  }
  private void addRules(Item2 value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(value);
  }
  private void addRules(
      int index, Item2 value) {
    value.getClass();
  ensureRulesIsMutable();
    rules_.add(index, value);
  }
  private void addAllRules(
      Iterable<? extends Item2> values) {
    ensureRulesIsMutable();
    bpU.a(
        values, rules_);
  }
  final void clearRules() {
    // Resets rules_ to a fresh i() list, as the constructor does, so no mutability check is
    // needed.
    rules_ = i();
  }
  final void removeRules(int index) {
    ensureRulesIsMutable();
    rules_.remove(index);
  }

  /**
   * Package-level static bridges that let code outside the class reach the private mutators.
   */
  static void access$4300(RuleList list, int index, Item2 value) {
    list.addRules(index, value);
  }

  static void access$4400(RuleList list, Item2 value) {
    list.addRules(value);
  }

  static void access$4500(RuleList list, Iterable values) {
    list.addAllRules(values);
  }

  static void access$4600(RuleList list, int index, Item2 value) {
    list.setRules(index, value);
  }

  public static RuleList parseFrom(
      ByteBuffer data)
      throws fDq {
    // Every parse overload passes DEFAULT_INSTANCE as the template; failures surface as fDq or
    // IOException.
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  public static RuleList parseFrom(
      ByteBuffer data,
      azd extensionRegistry)
      throws fDq {
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleList parseFrom(aGZ data)
      throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  public static RuleList parseFrom(
      aGZ data,
      azd extensionRegistry)
      throws fDq {
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleList parseFrom(byte[] data)
      throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  public static RuleList parseFrom(
      byte[] data,
      azd extensionRegistry)
      throws fDq {
    return hDQ.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RuleList parseFrom(InputStream input) throws IOException {
    return hDQ.a(DEFAULT_INSTANCE, input);
  }
  public static RuleList parseFrom(
      InputStream input,
      azd extensionRegistry)
      throws IOException {
    return hDQ.c(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RuleList parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants call the inherited static b rather than hDQ.a or hDQ.c.
    return b(DEFAULT_INSTANCE, input);
  }
  public static RuleList parseDelimitedFrom(
      InputStream input,
      azd extensionRegistry)
      throws IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RuleList parseFrom(xg input)
      throws IOException {
    return hDQ.b(DEFAULT_INSTANCE, input);
  }
  public static RuleList parseFrom(
      xg input,
      azd extensionRegistry)
      throws IOException {
    return hDQ.b(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemListBuilder2 newBuilder() {
    // Builders come from DEFAULT_INSTANCE: aK() gives an empty builder, and b(prototype) gives one
    // based on an existing list.
    return (ItemListBuilder2) DEFAULT_INSTANCE.aK();
  }
  public static ItemListBuilder2 newBuilder(RuleList prototype) {
    return (ItemListBuilder2) DEFAULT_INSTANCE.b((hDQ) prototype);
  }

  static final RuleList DEFAULT_INSTANCE;
  static {
    // Built once at class load and passed to hDQ.a with RuleList.class before any parse or builder
    // call can use it.
    DEFAULT_INSTANCE = new RuleList();
    hDQ.a(
        RuleList.class, DEFAULT_INSTANCE);
  }
  public static RuleList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      fLa method,
      Object arg0, Object arg1) {
    // Each fLa constant selects one answer: g gives a new empty RuleList, f a new builder, e the
    // default instance, h the byte 1 and a null; any other constant throws
    // UnsupportedOperationException.
    switch (method) {
      case g: {
        return new RuleList();
      }
      case f: {
        return new ItemListBuilder2();
      }
      case c: {
        // Field name and element class are handed with info to a(...) to describe the repeated
        // rules_ field.
        Object[] objects = new Object[] {
          "rules_",
          Item2.class,
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case e: {
        return DEFAULT_INSTANCE;
      }
      case b: {
        cc<RuleList> parser = PARSER;
        // Double-checked creation: the volatile PARSER is read once without the lock and again
        // inside it, so concurrent callers end up sharing one aau.
        if (parser == null) {
          synchronized (RuleList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new aau<RuleList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case h: {
        return (byte) 1;
      }
      case a: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile cc<RuleList> PARSER;

  public static cc<RuleList> parser() {
    // Goes through DEFAULT_INSTANCE.r() rather than reading PARSER directly.
    return DEFAULT_INSTANCE.r();
  }
}
