package solretia;

public interface InvokeTarget {
    void invoke();
}
