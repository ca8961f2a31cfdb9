/*
 * Static entry points that pass session lookups and bindings straight to RegistryBase.
 */
package solretia;

final public class RegistryAccess extends RegistryBase {

    public static RegistryEntry find(SessionHandle2 session) {
        return RegistryBase.lookup(session);
    }

    public static void register(RegistryEntry entry, SessionHandle2 session) {
        RegistryBase.bind(entry, session);
    }
}
