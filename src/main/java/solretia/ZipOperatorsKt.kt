/*
 * Extension functions that combine each item of an Observable9 with the matching item of another
 * source through zipWith, either by a caller-supplied zipper or into a Pair.
 */
package solretia

import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport

/**
 * DeprecationLevel.ERROR makes any call to zip fail to compile and offers zipWith(other, zipper)
 * as the replacement.
 */
@CheckReturnValue
@SchedulerSupport("none")
@Deprecated(
  message = "New type inference algorithm in Kotlin 1.4 makes this method obsolete. " + "Method will be removed in future RxKotlin release.",
  replaceWith = ReplaceWith(
    "zipWith(other, zipper)"
  ),
  level = DeprecationLevel.ERROR
)

fun <T: Any, U: Any, R: Any> Observable9<T>.zip(other: SourceAcceptor<U>, zipper: ComposableFunction2<in T, in U, out R>): Observable9<R> =
    this.zipWith(other, ZipperAdapter(zipper))

@CheckReturnValue
@SchedulerSupport("none")
public fun <T: Any, U: Any> Observable9<T>.zipToPair(other: SourceAcceptor<U>): Observable9<Pair<T, U>> =
    this.zipWith(other, PairFactory7)
