/*
 * Wraps a source so that h() gives each child a cFu(false), then creates and starts an nQ with the
 * until value.
 */
package solretia;

public final class TakeUntilOperator2<T> extends brC<T, T> {
    final dWQ until;

    public TakeUntilOperator2(agf<T> source, dWQ until) {
        super(source);
        this.until = until;
    }

    @Override
    public void h(FlowableSubscriber<? super T> child) {
        cFu parent = new cFu(false);
        child.a(parent);
        new nQ<>(child, this.until, parent, this.h).a();
    }
}
