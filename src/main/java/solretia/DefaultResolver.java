/*
 * Resolves every tag, null or not, to the single NoOpLogger.INSTANCE.
 */
package solretia;

public class DefaultResolver implements LoggerResolver {
    @Override
    public Logger6 resolve(String tag) {
        return NoOpLogger.INSTANCE;
    }
}
