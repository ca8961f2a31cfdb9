package solretia;

public class ValuedFailure extends Failure2<Object> {
    private static final long serialVersionUID = 1L;
    final ErrorKind kind;
    final Object value;
    final Object extra;

    /**
     * value and extra are stored as given, null included, and returned unchanged by the getters.
     */
    ValuedFailure(ErrorKind kind, String reason, Object value, Object extra) {
        super(reason);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getExtra() {
        return extra;
    }


}
