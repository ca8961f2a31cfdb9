package solretia;

/**
 * It declares no members, so implementing it adds no methods.
 */
interface EmptyMarker {

}
