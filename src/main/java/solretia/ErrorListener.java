package solretia;

/** Told about an error. */
public interface ErrorListener {
    void onError(Throwable e);
}
