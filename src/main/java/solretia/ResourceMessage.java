package solretia;

/**
 * A message to show as a string resource with its format arguments.
 */
public final class ResourceMessage {
    private final int messageResId;
    private final Object[] args;

    public ResourceMessage(final int messageResId, final Object... args) {
        this.messageResId = messageResId;
        this.args = args;
    }

    public static int getMessageResId(final ResourceMessage message) {
        return message.messageResId;
    }

    public static Object[] getArgs(final ResourceMessage message) {
        return message.args;
    }
}
