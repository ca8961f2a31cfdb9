package solretia;

/**
 * Single-method callback, so a lambda can implement it wherever a listener is expected.
 */
public interface CachedResourceListener {

  void onEvent(CachedResource event);
}
