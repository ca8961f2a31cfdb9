package solretia

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate: Kotlin's ReadOnlyProperty, read with the receiver and the property's KProperty.
 */
interface PropertyDelegate<T, V> : ReadOnlyProperty<T, V> {

  /** Returns the value for the given receiver and property. */
  public override fun getValue(thisRef: T, property: KProperty<*>): V
}
