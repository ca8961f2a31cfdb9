/*
 * Holds one repeated field, a list of Item4 entries, in a protobuf-lite style message class. Each
 * static parseFrom and newBuilder overload passes the shared DEFAULT_INSTANCE to a static helper,
 * so the static initializer must have run before any of them. The private mutators change file_ in
 * place only after ensureFileIsMutable has checked the current list. dynamicMethod answers the
 * runtime's MethodToInvoke requests: new instances, builders, message info, the default instance,
 * a lazily created parser and the memoized initialization flag.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FileList extends hDQ<FileList, ItemListBuilder6> implements
        ItemList2 {
  static final FileList DEFAULT_INSTANCE;
  
  /**
   * Wire field number of the repeated file list; it must stay stable for already-encoded data to
   * parse.
   */
  public static final int FILE_FIELD_NUMBER = 1;
  
  /**
   * Starts at 2 in the constructor, and SET_MEMOIZED_IS_INITIALIZED only ever stores 0 or 1, so 2
   * means it was never set that way.
   */
  private byte memoizedIsInitialized;
  
  /**
   * Starts as the list from hDQ.i(), which clearFile restores; getItems and getFileOrBuilderList
   * both return this same object.
   */
  private ListView2<Item4> file_;
  
  private static volatile cc<FileList> PARSER;
  
  private FileList() {
    this.memoizedIsInitialized = 2;
    this.file_ = hDQ.i();
  }
  
  @Override
  public List<Item4> getItems() {
    return this.file_;
  }
  
  public List<? extends ProtoOrBuilder> getFileOrBuilderList() {
    return this.file_;
  }
  
  @Override
  public int getItemCount() {
    return this.file_.size();
  }
  
  @Override
  public Item4 getItem(int index) {
    return this.file_.get(index);
  }
  
  public ProtoOrBuilder getFileOrBuilder(int index) {
    return this.file_.get(index);
  }
  
  /**
   * Every mutator below calls this before touching file_, so any replacement list is in place
   * before the change.
   */
  private void ensureFileIsMutable() {
    ListView2<Item4> tmp = this.file_;
    if (!tmp.isFrozen())
      this.file_ = hDQ.a(tmp); 
  }
  
  private void setFile(int index, Item4 value) {
    // Throws NullPointerException for a null value before the list is touched, so no null entry is
    // stored.
    value.getClass();
    ensureFileIsMutable();
    this.file_.set(index, value);
  }
  
  private void addFile(Item4 value) {
    value.getClass();
    ensureFileIsMutable();
    this.file_.add(value);
  }
  
  private void addFile(int index, Item4 value) {
    value.getClass();
    ensureFileIsMutable();
    this.file_.add(index, value);
  }
  
  private void addAllFile(Iterable<? extends Item4> values) {
    ensureFileIsMutable();
    ListHelper2.addAll(values, this.file_);
  }
  
  final void clearFile() {
    this.file_ = hDQ.i();
  }
  
  private void removeFile(int index) {
    ensureFileIsMutable();
    this.file_.remove(index);
  }
  
  public static FileList parseFrom(ByteBuffer data) throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  
  public static FileList parseFrom(ByteBuffer data, azd extensionRegistry)
      throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static FileList parseFrom(ByteString data) throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  
  public static FileList parseFrom(ByteString data, azd extensionRegistry)
      throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static FileList parseFrom(byte[] data) throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data);
  }
  
  public static FileList parseFrom(byte[] data, azd extensionRegistry)
      throws fDq {
    return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static FileList parseFrom(InputStream input) throws IOException {
    return hDQ.a(DEFAULT_INSTANCE, input);
  }
  
  public static FileList parseFrom(InputStream input, azd extensionRegistry)
      throws IOException {
    // Unlike the other InputStream overload, this one goes through hDQ.c.
    return hDQ.c(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static FileList parseDelimitedFrom(InputStream input) throws IOException {
    return b(DEFAULT_INSTANCE, input);
  }
  
  public static FileList parseDelimitedFrom(InputStream input, azd extensionRegistry)
      throws IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static FileList parseFrom(xg input) throws IOException {
    return hDQ.b(DEFAULT_INSTANCE, input);
  }
  
  public static FileList parseFrom(xg input, azd extensionRegistry)
      throws IOException {
    return hDQ.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ItemListBuilder6 newBuilder() {
    return (ItemListBuilder6)DEFAULT_INSTANCE.aK();
  }
  
  public static ItemListBuilder6 newBuilder(FileList prototype) {
    return (ItemListBuilder6)DEFAULT_INSTANCE.b(prototype);
  }
  
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FileList();
      case NEW_BUILDER:
        return new ItemListBuilder6();
      case BUILD_MESSAGE_INFO: {
        // field names are looked up by name when the message info is built
        Object[] objects = { "file_", Item4.class };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking: the volatile PARSER is read once outside the lock and again
      // inside, so only one parser is ever created and stored, even with concurrent callers.
      case GET_PARSER: {
        cc<FileList> parser = PARSER;
        if (parser == null) {
          synchronized (FileList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new aau<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        // Any non-null arg0 records 1 and null records 0; the call itself returns null.
        this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  public static FileList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  static {
    // DEFAULT_INSTANCE is built here with an empty file_ list and passed along with the class to
    // hDQ.a; the parse and builder methods all depend on it.
    DEFAULT_INSTANCE = new FileList();
    hDQ.a(FileList.class, DEFAULT_INSTANCE);
  }
  
  public static cc<FileList> parser() {
    return DEFAULT_INSTANCE.r();
  }
}
