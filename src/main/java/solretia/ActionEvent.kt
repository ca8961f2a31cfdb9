package solretia

/**
 * One node of the JSON tree: a primitive ([JsonValue]), an object ([DataItem]) or an array
 * ([ReadOnlyContentList]).
 */
public sealed class ActionEvent
