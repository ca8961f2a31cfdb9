/*
 * Immutable pair of a queue-drain state and an accompanying value.
 */
package solretia;

final public class TaggedValue<T, B> {
  final QueueDrainState<T> tag;
  final B value;

  TaggedValue( QueueDrainState<T> tag, B value){
    this.tag   = tag;
    this.value = value;
  }
}
