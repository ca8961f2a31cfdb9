@file:JvmName("Transformations")

package solretia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Returns a [LiveData] mapped from the receiver by applying `transform` to each value set on it.
 *
 * @param transform the function to apply to each value set on the receiver
 * @param <X>       the generic type parameter of the receiver
 * @param <Y>       the generic type parameter of the returned `LiveData`
 * @return a LiveData mapped from the receiver to type `<Y>` by applying `transform` to
 * each value set.
 */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    // Each call builds a new result. The receiver is attached as its source, so every value set on
    // the receiver goes through transform before reaching result.
    val result: MediatorLiveData<Y> = MediatorLiveData()
    val function: ValueUpdateFunction<X, Y> = ValueUpdateFunction(result, transform)
    result.addSource(this, FunctionObserver(function as (Any?) -> Any?))
    return result
}

/**
 * Outdated! Try to use Kotlin function.
 */
@Deprecated(message = "Use kotlin functions, instead of outdated arch core Functions",
    level = DeprecationLevel.ERROR)
fun LiveData<Any>.mapLegacy(mapFunction: Mapper<Any, Any>): LiveData<Any> {
    val result: MediatorLiveData<Any> = MediatorLiveData()
    val function: MappedStateSetter = MappedStateSetter(result, mapFunction)
    result.addSource(this, FunctionObserver(function))
    return result
}

/**
 * Returns a [LiveData] that follows the `LiveData` created by calling `transform`
 * with the values set on the receiver.
 *
 * @param transform       a function that given a value from the receiver returns a
 * LiveData
 * @param <X>             the generic type parameter of the receiver
 * @param <Y>             the generic type parameter of the returned `LiveData`
 * @return a LiveData mapped from the receiver to type `<Y>`
 */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    // SourceSwitcher gets both transform and result, so it can change which LiveData result
    // follows each time the receiver sets a value.
    result.addSource(this, SourceSwitcher(transform, result))
    return result
}

/**
 * Outdated! Try to use Kotlin function.
 */
@Deprecated(message = "Use kotlin functions, instead of outdated arch core Functions",
    level = DeprecationLevel.ERROR)
fun LiveData<Any?>.switchMapLegacy(switchMapFunction: Mapper<Any?, Any?>): LiveData<Any?> {
    val result: MediatorLiveData<Any?> = MediatorLiveData()
    result.addSource(this, MediatorObserver(switchMapFunction, result))
    return result
}

/**
 * Returns a `LiveData` directly connected to the receiver. If the receiver already
 * has a value, the returned `LiveData` starts with it.
 *
 * @param <X> the generic type parameter of the receiver
 * @return a LiveData directly connected to the receiver
 */
fun <X> LiveData<X>.distinct(): LiveData<X> {
    val outputLiveData = MediatorLiveData<X>()
    val holder = Ref.BooleanRef()
    // The holder starts with first set, meaning result has not yet received a value.
    holder.element = true
    // If the receiver already has a value, it is copied over now so result starts with it. The
    // flag is then cleared so the observer does not treat the next value as the first.
    if (isInitialized) {
        outputLiveData.value = this.value
        holder.element = false
    }
    // The observer shares this holder, so the copy made above counts as the first value already
    // passed on.
    outputLiveData.addSource(this, FunctionObserver(ValueChangeLambda(outputLiveData, holder)))
    return outputLiveData
}
