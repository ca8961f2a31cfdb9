package solretia;

/** Holds the shared computation scheduler ({@link Schedulers#computation()}), created on first use. */
final class DefaultValues {
    static final Scheduler5 SCHEDULER = new EventLoopScheduler(new NamedThreadFactory7("RxComputationThreadPool"),
            Math.max(1, Runtime.getRuntime().availableProcessors()));

    private DefaultValues() {
    }
}
