/*
 * Top-level helpers that each forward to one single-letter method on cbQ, ayo or agf. All are
 * marked @CheckReturnValue and @SchedulerSupport("none"), and the two agf-returning ones also
 * declare a BackpressureSupport mode.
 */
package solretia

import io.reactivex.rxjava3.annotations.BackpressureSupport
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport

/**
 * The reified R lets callers name the target type without passing a Class, and R::class.java is
 * handed to b.
 */
inline fun <reified R : Any> castFlowable(source: cbQ<*>): cbQ<R> {
    return source.b(R::class.java)
}

@BackpressureSupport(hiK.d)
@CheckReturnValue
@SchedulerSupport("none")
fun <T> concatObservable(flowables: Iterable<eWi<T>>): agf<T> {
    return cbQ.e(flowables)
}

@BackpressureSupport(hiK.c)
@CheckReturnValue
@SchedulerSupport("none")
fun <T> flattenObservable(source: agf<cbQ<T>>): agf<T> {
    // CastFunction3 is passed as the only argument, and flattenSingle passes CastFunction4 the
    // same way.
    return source.l(CastFunction3)
}

@CheckReturnValue
@SchedulerSupport("none")
fun <T> flattenSingle(source: ayo<cbQ<T>>): ayo<T> {
    return source.j(CastFunction4)
}
