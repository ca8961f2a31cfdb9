/*
 * Joins ValueSink with a one-argument function type, so an implementation can be called directly
 * as consumer(value).
 */
package solretia

interface ValueConsumer<V> : ValueSink<V>, Function1<V, Unit>
