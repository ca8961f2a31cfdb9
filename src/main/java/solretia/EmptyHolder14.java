package solretia;

/**
 * Declares no members, and being package-private only solretia code can reference it.
 */
class EmptyHolder14
{
}
