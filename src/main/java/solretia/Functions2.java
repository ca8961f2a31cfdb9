/*
 * Static factory for small function objects. Its combineN methods adapt a function of two to nine
 * arguments into a Function2 that takes an Object array. Its getters return shared singletons such
 * as identity, no-op and constant-result objects, and other factories wrap values, futures,
 * classes, extractors and comparators. Each combineN builds a message string, passes it with the
 * function to NullGuard.requireNonNull, and wraps the function in its own invoker type. The only
 * state is the final static fields at the end, which the generic getters cast to the caller's
 * type.
 */
package solretia;

import solretia.functions.Function2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class Functions2 {
    // Utility class; instantiation always fails.
    private Functions2() {
        // Each slot is computed either from a pair of constants or from a slot set earlier, so
        // these assignments must stay in this order; moving one up would read a slot that is still
        // zero.
        char[] cs = new char[13];
        cs[3] = (char) (0x59fa ^ 0x5993);
        cs[1] = (char) (cs[3] ^ 6);
        cs[11] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[3] ^ 7);
        cs[2] = (char) (cs[3] ^ 0x49);
        cs[8] = (char) (cs[2] ^ 0x4e);
        cs[10] = (char) (cs[1] ^ 0xa);
        cs[9] = (char) (cs[1] ^ 0xc);
        cs[5] = (char) (cs[2] ^ 0x53);
        cs[0] = (char) (cs[9] ^ 0x2d);
        cs[7] = (char) (cs[0] ^ 0x2f);
        cs[6] = (char) (cs[10] ^ 0x11);
        cs[12] = (char) (cs[9] ^ 0x42);
        String message = new String(cs).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Builds a nine-character message the same way as the constructor and hands it, with
     * combineFunction, to NullGuard.requireNonNull. It then wraps the function in a new
     * FunctionInvoker. The wildcards accept a function over supertypes of T1 and T2, or one
     * returning a subtype of R.
     */
    public static <T1, T2, R> Function2<Object[], R> combineTwo(
            BiFunction3<? super T1, ? super T2, ? extends R> combineFunction) {
        char[] cs = new char[9];
        cs[7] = (char) (0x6922 ^ 0x694e);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[5] = (char) (cs[7] ^ 2);
        cs[3] = (char) (cs[5] ^ 0x1d);
        cs[8] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[7] ^ 0x4c);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[6] = (char) (cs[1] ^ 0x55);
        cs[4] = (char) (cs[6] ^ 0x55);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new FunctionInvoker(combineFunction);
    }

    /**
     * Same steps, but with an ArgsDispatcher. TripleFunction's type arguments carry no wildcards,
     * so the caller's function must match T1 to T3 and R exactly.
     */
    public static <T1, T2, T3, R> Function2<Object[], R> combineThree(
            TripleFunction<T1, T2, T3, R> combineFunction) {
        char[] cs = new char[9];
        cs[0] = (char) (0xffffadf8 ^ 0xffffad9e);
        cs[7] = (char) (cs[0] ^ 0xa);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[8] = (char) (cs[7] ^ 0);
        cs[5] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 0x15);
        cs[4] = (char) (cs[8] ^ 0x4c);
        cs[1] = (char) (cs[6] ^ 0x55);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new ArgsDispatcher(combineFunction);
    }

    /**
     * Wraps a ThrowingQuadFunction in a FourArgInvoker after the same message-and-check step.
     */
    public static <T1, T2, T3, T4, R> Function2<Object[], R> combineFour(
            ThrowingQuadFunction<T1, T2, T3, T4, R> combineFunction) {
        char[] cs = new char[9];
        cs[1] = (char) (0x6b53 ^ 0x6b73);
        cs[6] = (char) (cs[1] ^ 0x55);
        cs[2] = (char) (cs[6] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 0x46);
        cs[8] = (char) (cs[2] ^ 5);
        cs[3] = (char) (cs[0] ^ 0x15);
        cs[7] = (char) (cs[3] ^ 0x1f);
        cs[5] = (char) (cs[1] ^ 0x4e);
        cs[4] = (char) (cs[3] ^ 0x53);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new FourArgInvoker(combineFunction);
    }

    /**
     * Each combineN fills its own nine-slot array in a different order. The first slot comes from
     * two constants, and every later slot reads a slot already set.
     */
    public static <T1, T2, T3, T4, T5, R> Function2<Object[], R> combineFive(
            QuintFunction2<T1, T2, T3, T4, T5, R> combineFunction) {
        char[] cs = new char[9];
        cs[7] = (char) (0x3c2b ^ 0x3c47);
        cs[1] = (char) (cs[7] ^ 0x4c);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[2] = (char) (cs[1] ^ 0x49);
        cs[6] = (char) (cs[2] ^ 0x1c);
        cs[3] = (char) (cs[0] ^ 0x15);
        cs[4] = (char) (cs[6] ^ 0x55);
        cs[8] = (char) (cs[3] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 0x1d);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new ArgArrayInvoker(combineFunction);
    }

    /**
     * Six-argument form, producing a SixArgInvoker.
     */
    public static <T1, T2, T3, T4, T5, T6, R> Function2<Object[], R> combineSix(
            SixArgFunction<T1, T2, T3, T4, T5, T6, R> combineFunction) {
        char[] cs = new char[9];
        cs[4] = (char) (0xffff848e ^ 0xffff84ae);
        cs[3] = (char) (cs[4] ^ 0x53);
        cs[6] = (char) (cs[4] ^ 0x55);
        cs[5] = (char) (cs[3] ^ 0x1d);
        cs[7] = (char) (cs[6] ^ 0x19);
        cs[2] = (char) (cs[5] ^ 7);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[7] ^ 0x4c);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new SixArgInvoker(combineFunction);
    }

    public static <T1, T2, T3, T4, T5, T6, T7, R> Function2<Object[], R> combineSeven(
            SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R> combineFunction) {
        char[] cs = new char[9];
        cs[2] = (char) (0xffffa054 ^ 0xffffa03d);
        cs[6] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[6] ^ 0x55);
        cs[7] = (char) (cs[1] ^ 0x4c);
        cs[0] = (char) (cs[1] ^ 0x46);
        cs[3] = (char) (cs[1] ^ 0x53);
        cs[5] = (char) (cs[6] ^ 0x1b);
        cs[4] = (char) (cs[0] ^ 0x46);
        cs[8] = (char) (cs[7] ^ 0);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new ArgsDispatcher2(combineFunction);
    }

    /**
     * Eight-argument form, producing an EightArgInvoker.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, R> Function2<Object[], R> combineEight(
            Function82<T1, T2, T3, T4, T5, T6, T7, T8, R> combineFunction) {
        char[] cs = new char[9];
        cs[2] = (char) (0x5038 ^ 0x5051);
        cs[7] = (char) (cs[2] ^ 5);
        cs[5] = (char) (cs[7] ^ 2);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[3] = (char) (cs[7] ^ 0x1f);
        cs[8] = (char) (cs[0] ^ 0xa);
        cs[6] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[2] ^ 0x49);
        cs[4] = (char) (cs[6] ^ 0x55);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new EightArgInvoker(combineFunction);
    }

    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> Function2<Object[], R> combineNine(
            Function92<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combineFunction) {
        char[] cs = new char[9];
        cs[3] = (char) (0x5fb6 ^ 0x5fc5);
        cs[7] = (char) (cs[3] ^ 0x1f);
        cs[1] = (char) (cs[3] ^ 0x53);
        cs[6] = (char) (cs[7] ^ 0x19);
        cs[5] = (char) (cs[7] ^ 2);
        cs[0] = (char) (cs[1] ^ 0x46);
        cs[8] = (char) (cs[6] ^ 0x19);
        cs[4] = (char) (cs[7] ^ 0x4c);
        cs[2] = (char) (cs[5] ^ 7);
        NullGuard.requireNonNull(combineFunction, new String(cs).intern());
        return new NineArgInvoker2(combineFunction);
    }

    /**
     * The cast only changes the compile-time type: every T shares the one IDENTITY_FUNCTION
     * instance, and no object is made per call.
     */
    public static <T> Function2<T, T> identity() {
        return (Function2<T, T>) IDENTITY_FUNCTION;
    }

    /**
     * This getter and the four below likewise return one shared instance, cast to the caller's
     * type.
     */
    public static <T> ThrowingConsumer2<T> noOpConsumer() {
        return (ThrowingConsumer2<T>) NO_OP_CONSUMER;
    }

    public static <T> ThrowingPredicate<T> alwaysTrue() {
        return (ThrowingPredicate<T>) ALWAYS_TRUE;
    }

    public static <T> ThrowingPredicate<T> alwaysFalse() {
        return (ThrowingPredicate<T>) ALWAYS_FALSE;
    }

    public static <T> Callable<T> emptyCallable() {
        return (Callable<T>) EMPTY_CALLABLE;
    }

    public static <T> Comparator<T> naturalComparator() {
        return (Comparator<T>) NATURAL_COMPARATOR;
    }

    /**
     * This factory and the ones below create a new object on each call, holding the given
     * argument.
     */
    public static Action cancelAction(Future<?> future) {
        return new CancelFutureAction(future);
    }

    public static <T> Callable<T> callableOf(T value) {
        return new ConstantCallable<>(value);
    }

    /**
     * Uses the same ConstantCallable class as callableOf, which serves both as a Callable and as a
     * Function2.
     */
    public static <T, U> Function2<T, U> functionOf(U value) {
        return new ConstantCallable<>(value);
    }

    public static <T, U> Function2<T, U> castFunction(Class<U> targetClass) {
        return new CastFunction<>(targetClass);
    }

    public static <T> Callable<List<T>> listSupplier(int initialCapacity) {
        return new ListSupplier<>(initialCapacity);
    }

    public static <T> ThrowingPredicate<T> constantPredicate(T value) {
        return new ConstantPredicate<>(value);
    }

    public static <T> Callable<Set<T>> setSupplier() {
        // The intermediate raw Callable cast drops INSTANCE's own type arguments, so the result
        // can be given any T.
        return (Callable<Set<T>>) (Callable) EmptySet.INSTANCE;
    }

    /**
     * These three take the same kind of delegate, a consumer of Notification3<T>, and wrap it as a
     * consumer of values, a consumer of Throwable, or an Action.
     */
    public static <T> ThrowingConsumer2<T> errorAwareConsumer(
            ThrowingConsumer2<? super Notification3<T>> delegate) {
        return new ErrorAwareConsumer<>(delegate);
    }

    public static <T> ThrowingConsumer2<Throwable> throwableConsumer(
            ThrowingConsumer2<? super Notification3<T>> delegate) {
        return new ErrorToResultConsumer<>(delegate);
    }

    public static <T> Action errorAwareAction(ThrowingConsumer2<? super Notification3<T>> delegate) {
        return new EmitValueTask<>(delegate);
    }

    /**
     * Goes the other way from errorAwareAction, wrapping an Action as a consumer of T.
     */
    public static <T> ThrowingConsumer2<T> consumerOfAction(Action task) {
        return new CallbackConsumer<>(task);
    }

    /**
     * T and U are unrelated at compile time; the Class argument is held by the returned predicate.
     */
    public static <T, U> ThrowingPredicate<T> instanceOfPredicate(Class<U> targetClass) {
        return new TypeFilter<>(targetClass);
    }

    public static <T> ThrowingPredicate<T> requirePredicate(Condition guard) {
        return new ScopedQuery<>(guard);
    }

    public static <T> Function2<T, Timestamped<T>> timestampedFunction(
            TimeUnit sourceUnit, Scheduler5 clock) {
        return new TimestampedFunction<>(sourceUnit, clock);
    }

    public static <T, K> ThrowingBiConsumer<Map<K, T>, T> indexBy(
            Function2<? super T, ? extends K> keyExtractor) {
        return new KeyedMapAccumulator<>(keyExtractor);
    }

    public static <T, K, V> ThrowingBiConsumer<Map<K, V>, T> indexBy(
            Function2<? super T, ? extends K> keyExtractor,
            Function2<? super T, ? extends V> valueExtractor) {
        // KeyValueAccumulator receives the value extractor first and the key extractor second, the
        // reverse of this method's parameters.
        return new KeyValueAccumulator<>(valueExtractor, keyExtractor);
    }

    public static <T, K, V> ThrowingBiConsumer<Map<K, Collection<V>>, T> groupBy(
            Function2<? super T, ? extends K> keyMapper,
            Function2<? super T, ? extends V> valueMapper,
            Function2<? super K, ? extends Collection<? super V>> collectionFactory) {
        // The arguments reach GroupingAccumulator in reverse order: collection factory, then value
        // mapper, then key mapper.
        return new GroupingAccumulator<>(collectionFactory, valueMapper, keyMapper);
    }

    /**
     * Returns NaturalOrder3.INSTANCE, which is a different object from the NATURAL_COMPARATOR that
     * naturalComparator returns.
     */
    public static <T> Comparator<T> naturalOrderComparator() {
        return (Comparator<T>) NaturalOrder3.INSTANCE;
    }

    public static <T> Function2<List<T>, List<T>> sortFunction(Comparator<? super T> comparator) {
        return new SortFunction<>(comparator);
    }

    /**
     * Package-private singletons like this one are reached through the casting getters above,
     * while the public ones below are used directly. Static initializers run when the class is
     * initialized, before any method can return these fields, so declaring them last does not
     * matter.
     */
    static final Function2<Object, Object> IDENTITY_FUNCTION =
            new IdentityFunction();

    public static final Runnable EMPTY_RUNNABLE = new NoOpRunnable();

    public static final Action EMPTY_ACTION = new NoOpAction();

    static final ThrowingConsumer2<Object> NO_OP_CONSUMER =
            new NoOpConsumer();

    public static final ThrowingConsumer2<Throwable> ERROR_CONSUMER =
            new ErrorConsumer();

    public static final ThrowingLongConsumer NO_OP_LONG_CONSUMER =
            new NoOpLongConsumer();

    static final ThrowingPredicate<Object> ALWAYS_TRUE = new AlwaysTrue();

    static final ThrowingPredicate<Object> ALWAYS_FALSE = new AlwaysFalse();

    static final Callable<Object> EMPTY_CALLABLE = new NullCallable();

    static final Comparator<Object> NATURAL_COMPARATOR = new NaturalComparator();

    public static final ThrowingConsumer2<ReactiveSubscription> REQUEST_MAX_CONSUMER =
            new MaxDurationSetter();
}
