package solretia;

/**
 * Logging sink with four severity levels, each taking a tag and a message.
 */
public interface MessageLogger {
   void logInfo(String tag, String message);

   void logWarning(String tag, String message);

   void logError(String tag, String message);

   void logDebug(String tag, String message);
}
