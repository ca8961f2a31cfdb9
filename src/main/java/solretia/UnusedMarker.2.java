package solretia;

/**
 * Declares no fields, methods or constructors beyond the implicit default one.
 */
class UnusedMarker
{
}
