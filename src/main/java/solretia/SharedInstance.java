package solretia;

// Holds a single shared instance; the private constructor prevents creating others.
public class SharedInstance {
  /**
   * Created eagerly during class initialization, which the JVM performs once per class loader.
   */
  static final SharedInstance instance = new SharedInstance();

  private SharedInstance() {}
}
