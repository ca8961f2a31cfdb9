package solretia;

/**
 * Declares no members. Being package-private, it is visible only inside solretia.
 */
class Placeholder9 {
}
