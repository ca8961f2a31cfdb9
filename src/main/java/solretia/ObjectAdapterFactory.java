package solretia;

public class ObjectAdapterFactory implements ResourceLoader2 {

  final NumberReader constructorConstructor;

  ObjectAdapterFactory(NumberReader constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  /**
   * Matches only the exact raw type Object. Every other type, subclasses of Object included, gets
   * null.
   */
  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter2<T> create(Gson2 gson, TypeToken<T> type) {
    if (type.getRawType() == Object.class) {
      return (TypeAdapter2<T>) new ObjectAdapter(gson, constructorConstructor);
    }
    return null;
  }
}
