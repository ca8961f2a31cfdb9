package solretia;

/** An action to run; a may fail with an Exception. */
public interface dJe {
    void a() throws Exception;
}
