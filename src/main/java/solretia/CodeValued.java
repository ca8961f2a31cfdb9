package solretia;

/** Something identified by an int code. */
public interface CodeValued {
    int getCode();
}
