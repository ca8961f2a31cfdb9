/*
 * Adds Observable helpers that combine each item with the matching item of another source.
 */
package solretia

import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport

import kotlin.ReplaceWith

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@Deprecated(
    "New type inference algorithm in Kotlin 1.4 makes this method obsolete." +
            " Method will be removed in future RxKotlin release.",
    ReplaceWith("zipWith(other, zipper)"),
    DeprecationLevel.ERROR
)
/**
 * Wraps the zipper in NonNullBiFunction and forwards to the member zipWith. The ERROR deprecation
 * level makes every call to it fail to compile.
 */
fun <T : Any, U : Any, R : Any> RxObservable<T>.zipWith(
    other: RxObservableSource<U>,
    zipper: ComposableFunction2<in T, in U, out R>
): RxObservable<R> =
    zipWith(other, NonNullBiFunction(zipper))

/**
 * Combines matching items into Pair(first, second) through the shared PairBiFunction instance.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, U : Any> RxObservable<T>.zip(
    other: RxObservableSource<U>
): RxObservable<Pair<T, U>> = zipWith(other, PairBiFunction.INSTANCE)
