/*
 * Collects static factories and shared instances of functional callbacks built on RxJava's
 * Function and related interfaces. Most factories wrap their argument in a new adapter object on
 * each call. The generic no-argument accessors instead return a single instance created at class
 * load and cast to the caller's type parameter. That cast is unchecked, and every caller receives
 * the same object. The private constructor throws, so the class is never instantiated.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class bNb {
	/**
	 * Throwing here, rather than leaving the body empty, also blocks reflective instantiation. The
	 * message is built at runtime and interned.
	 */
	private bNb() {
		char[] cs = new char[13];
		cs[4] = (char) (0xffffee17 ^ 0xffffee79);
		cs[7] = (char) (cs[4] ^ 0xf);
		cs[3] = (char) (cs[4] ^ 7);
		cs[6] = (char) (cs[3] ^ 0x1d);
		cs[10] = (char) (cs[6] ^ 0x11);
		cs[12] = (char) (cs[10] ^ 0x44);
		cs[11] = (char) (cs[4] ^ 0x1d);
		cs[9] = (char) (cs[12] ^ 0x42);
		cs[8] = (char) (cs[10] ^ 0xb);
		cs[0] = (char) (cs[10] ^ 0x2b);
		cs[5] = (char) (cs[11] ^ 0);
		cs[1] = (char) (cs[4] ^ 1);
		cs[2] = (char) (cs[3] ^ 0x49);
		String s = new String(cs).intern();
		throw new IllegalStateException(s);
	}

	/**
	 * Returns a Function that takes its arguments packed in an Object[] and delegates to f1.
	 */
	public static <T1, T2, R> Function<Object[], R> arrayFunction2(
			cTs<? super T1, ? super T2, ? extends R> f1) {
		return new ArrayFunction2<>(f1);
	}

	/**
	 * Works like arrayFunction2 but for three arguments. Each arity from two to nine has its own
	 * adapter class, and all of them return Function<Object[], R>.
	 */
	public static <T1, T2, T3, R> Function<Object[], R> arrayFunction3(
			dEL<T1, T2, T3, R> f) {
		return new ArrayFunction3<>(f);
	}

	public static <T1, T2, T3, T4, R> Function<Object[], R> arrayFunction4(
			QuadFunction<T1, T2, T3, T4, R> f) {
		return new ArrayFunction4<>(f);
	}

	public static <T1, T2, T3, T4, T5, R> Function<Object[], R> arrayFunction5(
			QuintFunction<T1, T2, T3, T4, T5, R> f) {
		return new ArgumentArrayFunction<>(f);
	}

	public static <T1, T2, T3, T4, T5, T6, R> Function<Object[], R> arrayFunction6(
			SixArgFunction2<T1, T2, T3, T4, T5, T6, R> f) {
		return new SixArgFunction<>(f);
	}

	public static <T1, T2, T3, T4, T5, T6, T7, R> Function<Object[], R> arrayFunction7(
			dSJ<T1, T2, T3, T4, T5, T6, T7, R> f) {
		return new ArrayFunction7<>(f);
	}

	public static <T1, T2, T3, T4, T5, T6, T7, T8, R> Function<Object[], R> arrayFunction8(
			dRm<T1, T2, T3, T4, T5, T6, T7, T8, R> f) {
		return new ArrayFunction8<>(f);
	}

	public static <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> Function<Object[], R> arrayFunction9(
			dQk<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> f) {
		return new ArrayFunction9<>(f);
	}

	/**
	 * Declared over Object so that one instance can serve every T through the cast in identity().
	 */
	static final Function<Object, Object> identityFunction = new IdentityFunction();

	public static <T> Function<T, T> identity() {
		// This is an unchecked cast: no new object is created, so all callers share
		// identityFunction.
		return (Function<T, T>) identityFunction;
	}

	/**
	 * These public constants are created once, when the class loads, and every user shares them.
	 */
	public static final Runnable emptyRunnable = new EmptyRunnable();

	public static final ThrowingRunnable2 emptyAction = new EmptyRunnable3();

	static final Consumer5<Object> emptyConsumer = new EmptyConsumer();

	public static final Consumer5<Throwable> throwableLogger = new ThrowableLogger();

	public static final Consumer5<Throwable> nullErrorConsumer = new NullErrorConsumer();

	public static final Disposable4 emptyCloseable = new EmptyCloseable();

	public static <T> Consumer5<T> emptyConsumerOf() {
		// This follows the same shared-instance pattern as identity(): the Object consumer is cast
		// to Consumer5<T>.
		return (Consumer5<T>) emptyConsumer;
	}

	static final Predicate4<Object> alwaysTrue = new AlwaysTruePredicate();

	public static <T> Predicate4<T> emptyPredicateOf() {
		// Returns the shared instance held in alwaysTrue, cast to Predicate4<T>.
		return (Predicate4<T>) alwaysTrue;
	}

	static final Predicate4<Object> alwaysFalse = new FalsePredicate();

	public static <T> Predicate4<T> falsePredicateOf() {
		return (Predicate4<T>) alwaysFalse;
	}

	static final ThrowingSupplier<Object> nullSupplier = new NullSupplier3();

	public static <T> ThrowingSupplier<T> nullSupplierOf() {
		return (ThrowingSupplier<T>) nullSupplier;
	}

	public static final Consumer5<StreamHandle> streamHandleConsumer = new StreamHandleConsumer();

	public static ThrowingRunnable2 fromFuture(Future<?> future) {
		return new FutureAwaiter2(future);
	}

	/**
	 * callableOf, supplierOf and functionOf all build a ConstantSupplier2 holding the value. One
	 * class therefore serves as Callable, ThrowingSupplier and Function, and each call makes a new
	 * object.
	 */
	public static <T> Callable<T> callableOf(T value) {
		return new ConstantSupplier2<>(value);
	}

	public static <T> ThrowingSupplier<T> supplierOf(T value) {
		return new ConstantSupplier2<>(value);
	}

	public static <T, U> Function<T, U> functionOf(U value) {
		return new ConstantSupplier2<>(value);
	}

	public static <T, U> Function<T, U> castTo(Class<U> clazz) {
		return new ClassCast<>(clazz);
	}

	public static <T> ThrowingSupplier<List<T>> listSupplier(int initialCap) {
		return new ArrayListSupplier<>(initialCap);
	}

	public static <T> Predicate4<T> valueSource(T value) {
		return new ValuePredicate<>(value);
	}

	public static <T> ThrowingSupplier<Set<T>> setSupplier() {
		// Casting through the raw ThrowingSupplier type gets past the compile-time check between
		// parameterized types. Every caller receives the same EmptySetHolder.instance.
		return (ThrowingSupplier<Set<T>>) (ThrowingSupplier) EmptySetHolder.instance;
	}

	/**
	 * This factory and the next two each wrap a Consumer5 of Notification2<T>, so a single
	 * consumer can be passed to all three.
	 */
	public static <T> Consumer5<T> notificationConsumer(Consumer5<? super Notification2<T>> onNotification) {
		return new NotificationConsumer<>(onNotification);
	}

	public static <T> Consumer5<Throwable> errorNotificationConsumer(
			Consumer5<? super Notification2<T>> onNotification) {
		return new ErrorNotificationConsumer<>(onNotification);
	}

	public static <T> ThrowingRunnable2 completeNotificationAction(
			Consumer5<? super Notification2<T>> onNotification) {
		return new CompleteNotificationAction<>(onNotification);
	}

	public static <T> Consumer5<T> consumerOfAction(ThrowingRunnable2 onComplete) {
		return new RunnableConsumer<>(onComplete);
	}

	public static <T, U> Predicate4<T> classPredicate(Class<U> clazz) {
		return new ClassPredicate<>(clazz);
	}

	public static <T> Predicate4<T> supplierSource(ValueSupplier2 supplier) {
		return new SupplierSource<>(supplier);
	}

	public static <T> Function<T, adR<T>> timestampFunction(TimeUnit unit,
			Scheduler7 scheduler) {
		return new TimestampFunction<>(unit, scheduler);
	}

	public static <T, K> Collector2<Map<K, T>, T> toMapByKey(
			final Function<? super T, ? extends K> keySelector) {
		return new KeyCollector<>(keySelector);
	}

	public static <T, K, V> Collector2<Map<K, V>, T> toMapByKeyValue(
			final Function<? super T, ? extends K> keySelector,
			final Function<? super T, ? extends V> valueSelector) {
		// The adapter's constructor takes valueSelector before keySelector, which reverses this
		// method's parameter order. Keep that order if either side changes.
		return new KeyValueCollector<>(valueSelector, keySelector);
	}

	public static <T, K, V> Collector2<Map<K, Collection<V>>, T> toMapGrouped(
			final Function<? super T, ? extends K> keySelector,
			final Function<? super T, ? extends V> valueSelector,
			final Function<? super K, ? extends Collection<? super V>> collectionFactory) {
		// The arguments also reach GroupCollector in reverse: collectionFactory, then
		// valueSelector, then keySelector.
		return new GroupCollector<>(collectionFactory, valueSelector, keySelector);
	}

	public static <T> Comparator<T> naturalOrder() {
		// Returns the shared NaturalOrder.instance through an unchecked cast.
		return (Comparator<T>) NaturalOrder.instance;
	}

	public static <T> Function<List<T>, List<T>> sortList(final Comparator<? super T> comparator) {
		return new SortFunction<>(comparator);
	}

	public static <T> Consumer5<T> bufferedSubject(int size) {
		// Unlike the other accessors, this builds a new BufferedSubject on each call and casts it
		// to Consumer5<T>.
		return (Consumer5<T>) new BufferedSubject(size);
	}
}
