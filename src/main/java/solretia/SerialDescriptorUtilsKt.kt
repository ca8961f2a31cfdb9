/*
 * Extension helpers on FieldDescriptor2. The two adapters expose the descriptor as iterables by
 * wrapping it in TabIterable or TabNames; beginSerial and endSerial have empty bodies.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
fun FieldDescriptor2.beginSerial() {
}

@ExperimentalSerializationApi
fun FieldDescriptor2.endSerial() {
}

fun FieldDescriptor2.asIterable(): Iterable<FieldDescriptor2> = TabIterable(this)
fun FieldDescriptor2.asStringIterable(): Iterable<String> = TabNames(this)
