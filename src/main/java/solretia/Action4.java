package solretia;

/** An action to run; a may fail with an Exception. */
public interface Action4 {
    void a() throws Exception;
}
