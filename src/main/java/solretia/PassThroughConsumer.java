package solretia;

public class PassThroughConsumer implements Consumer6 {

    final LoadingValueRef target;

    PassThroughConsumer (final LoadingValueRef target) {
        this.target = target;
    }

    @Override
    public Object accept(final Object s) {

        target.set(s);
        return s;
    }
}
