package solretia;

/**
 * Hands the connection of the connectable source to the child's subscriber of
 * MulticastSelectorObservable, which disposes it when the child ends or cancels.
 */
final class ConnectionConsumer implements Consumer5<Disposable3> {
    final MulticastSelectorObservable<?, ?> parent;

    final WrappedSubscriber<?> subscriber;

    ConnectionConsumer(MulticastSelectorObservable<?, ?> parent, WrappedSubscriber<?> subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Disposable3 connection) {
        subscriber.setResource(connection);
    }
}
