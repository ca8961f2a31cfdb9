package solretia;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * A {@link WorkRequestBuilder} for creating periodic {@link TimeoutPolicy} requests.
 *
 */
public final class PeriodicWorkBuilder
		extends WorkRequestBuilder<PeriodicWorkBuilder, TimeoutPolicy> {
	/**
	 * Constructs a {@link PeriodicWorkBuilder}.
	 *
	 * @param workerClass The {@link BackgroundWorker} class to associate with this {@link PeriodicWorkBuilder}
	 * @param repeatInterval The repeat interval in {@code repeatIntervalTimeUnit}s
	 * @param repeatIntervalTimeUnit The {@link TimeUnit} for {@code repeatInterval}
	 */

	public PeriodicWorkBuilder(
			Class<? extends BackgroundWorker> workerClass,
			long repeatInterval,
			TimeUnit repeatIntervalTimeUnit) {
		super(workerClass);
		this.workSpec.setPeriodic((repeatIntervalTimeUnit.toMillis(repeatInterval)));
	}

	/**
	 * Constructs a {@link PeriodicWorkBuilder}.
	 *
	 * @param workerClass The {@link BackgroundWorker} class to associate with this {@link PeriodicWorkBuilder}.
	 * @param repeatInterval The repeat interval as a {@link Duration}.
	 */
	public PeriodicWorkBuilder(
			Class<? extends BackgroundWorker> workerClass,
			Duration repeatInterval) {
		super(workerClass);
		this.workSpec.setPeriodic((repeatInterval.toMillis()));
	}

	/**
	 * Constructs a {@link PeriodicWorkBuilder}.
	 *
	 * @param workerClass The {@link BackgroundWorker} class to associate with this {@link PeriodicWorkBuilder}.
	 * @param repeatInterval The repeat interval in {@code repeatIntervalTimeUnit}s.
	 * @param repeatIntervalTimeUnit The {@link TimeUnit} for {@code repeatInterval}.
	 * @param flexInterval The flex interval in {@code flexIntervalTimeUnit}s.
	 * @param flexIntervalTimeUnit The {@link TimeUnit} for {@code flexInterval}.
	 */
	public PeriodicWorkBuilder(
			Class<? extends BackgroundWorker> workerClass,
			long repeatInterval,
			TimeUnit repeatIntervalTimeUnit,
			long flexInterval,
			TimeUnit flexIntervalTimeUnit) {
		super(workerClass);
		this.workSpec.setPeriodic((repeatIntervalTimeUnit.toMillis(repeatInterval)),
				(flexIntervalTimeUnit.toMillis(flexInterval)));
	}

	/**
	 * Constructs a {@link PeriodicWorkBuilder}.
	 *
	 * @param workerClass The {@link BackgroundWorker} class to associate with this {@link PeriodicWorkBuilder}.
	 * @param repeatInterval The repeat interval as a {@link Duration}.
	 * @param flexInterval The flex interval as a {@link Duration}.
	 */
	public PeriodicWorkBuilder(
			Class<? extends BackgroundWorker> workerClass,
			Duration repeatInterval,
			Duration flexInterval) {
		super(workerClass);
		this.workSpec.setPeriodic((repeatInterval.toMillis()),
				(flexInterval.toMillis()));
	}

	/**
	 *  @return The built {@link TimeoutPolicy}
	 */
	@Override
	TimeoutPolicy build() {

		if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle()) {
			throw new IllegalArgumentException(
					"Cannot set backoff criteria on an idle mode job");
		}

		if (workSpec.expedited) {
			throw new IllegalArgumentException(
					"PeriodicWorkRequests cannot be expedited");
		}

		return new TimeoutPolicy(this);
	}

	@Override
	PeriodicWorkBuilder self() {
		return this;
	}
}
