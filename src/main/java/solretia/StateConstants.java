package solretia;

public class StateConstants {

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    /**
     * A blank final set in the static block, so unlike STATE_0 to STATE_2 it is not a compile-time
     * constant and other classes read it at runtime.
     */
    public static final int STATE_3;

    static {
        STATE_3 = 3;
    }
}
