/*
 * Maps the entries for this id through ItemMapper and casts the picked result.
 */
package solretia

fun ItemWithId.toStateFlow(): Item11 {
  return TransformOps.pick(TransformOps.mapWith(entriesFor(id), ItemMapper)) as Item11
}
