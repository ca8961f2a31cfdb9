/*
 * Kotlin extension helpers that forward to methods on the receiver types. The two conversion
 * helpers turn a reified type argument into a Class object. The two flatten helpers pass a fixed
 * singleton function to flatMapEach.
 */
package solretia

import io.reactivex.rxjava3.annotations.BackpressureSupport
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
inline fun <reified R : Any> Observable9<*>.castObservable(): Observable9<R> {
    // R::class.java works here only because the function is inline with a reified R, so callers
    // give a type argument instead of a Class.
    return this.castTo(R::class.java)
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
inline fun <reified R : Any> Observable9<*>.erasedObservable(): Observable9<R> {
    return this.asType(R::class.java)
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable3<Observable9<T>>.flattenSingle(): Observable3<T> {
    return this.flatMapEach(SingleIdentity.INSTANCE)
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(Priority11.FLATTEN)
fun <T : Any> Observable2<Observable9<T>>.flattenFlowable(): Observable2<T> {
    return this.flatMapEach(ValueCaster.INSTANCE)
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(Priority11.MERGE)
fun <T : Any> Iterable<SourceAcceptor<T>>.mergeFlowables(): Observable2<T> {
    // The whole iterable goes to the static merge in a single call.
    return Observable9.merge(this)
}
