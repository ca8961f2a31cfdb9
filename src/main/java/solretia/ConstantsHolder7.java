package solretia;

/**
 * Has no members: ProxyFactory creates one only to take the app's class loader from it.
 */
final class ConstantsHolder7 {
}
