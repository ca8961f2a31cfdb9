package solretia;

/** Common parent of the project's key interfaces. */
public interface EncodableKey extends java.security.Key {
}
