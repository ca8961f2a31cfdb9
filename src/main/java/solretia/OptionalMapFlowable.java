package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

public final class OptionalMapFlowable<T, R> extends FlowableSource2<R> {
    final FlowableSource2<T> source;
    final Function<? super T, Optional<? extends R>> mapper;
    final cTs<? super Long, ? super Throwable, Outcome2> errorHandler;

    public OptionalMapFlowable(FlowableSource2<T> source, Function<? super T, Optional<? extends R>> mapper,
                               cTs<? super Long, ? super Throwable, Outcome2> errorHandler) {
        this.source = source;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
    }

    @Override
    public void subscribe(FlowableSubscriber<? super R>[] subscribers) {
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        FlowableSubscriber[] parents = new FlowableSubscriber[n];

        for (int i = 0; i < n; i++) {
            FlowableSubscriber s = subscribers[i];
            if (s instanceof ElementFilter) {
                parents[i] = new OptionalMapConditionalSubscriber<>((ElementFilter) s, mapper, errorHandler);
            } else {
                parents[i] = new OptionalMapSubscriber<>(s, mapper, errorHandler);
            }
        }

        source.subscribe(parents);
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }
}
