package solretia;

public final class OnBackpressureFlowable<T> extends gzd<T> {
    final fFQ<T> source;

    final eHr strategy;

    public OnBackpressureFlowable(fFQ<T> source, eHr strategy) {
        this.source = source;
        this.strategy = strategy;
    }

    @Override
    public void c(FlowableSubscriber<? super T> s) {
        feu m;

        // Picks the subscriber wrapper for the strategy; any strategy not listed gets hGS with
        // y().
        switch (strategy) {
        case f: {
            m = new coW<T>(s);
            break;
        }
        case e: {
            m = new ira<T>(s);
            break;
        }
        case d: {
            m = new heT<T>(s);
            break;
        }
        case a: {
            m = new bHh<T>(s);
            break;
        }
        default: {
            m = new hGS<T>(s, y());
            break;
        }
        }

        // s receives m before the source is subscribed. If subscribing throws, the error is
        // delivered through m.
        s.a(m);

        try {
            source.a(m);
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            m.a(ex);
        }
    }
}
