/*
 * Defines one singular extension of ContainingMessage whose values are ProtoMessage messages, with
 * ID 1049, and adds it to a registrar when register is called.
 */
package solretia;

public final class ExtensionRegistration {

    public static final int ID = 1049;
    /**
     * Built once, during class initialisation; ProtoMessage's default instance is passed both as
     * the default value and as the message prototype.
     */
    public static final ExtensionFieldInfo<ContainingMessage, ProtoMessage> EXTENSION = MessageExtensions.newSingularExtension(
            ContainingMessage.getDefaultInstance(),
            ProtoMessage.getDefaultInstance(),
            ProtoMessage.getDefaultInstance(),
            null,
            ID,
            Constants15.MESSAGE_FIELD_TYPE,
            ProtoMessage.class);

    /**
     * Private constructor, so the class only holds static members.
     */
    private ExtensionRegistration() {
    }

    public static void register(ExtensionRegistrar registry) {
        registry.add(EXTENSION);
    }
}
