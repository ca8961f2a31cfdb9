/*
 * Loads the configured EmojiLoader instance inside a trace section, closing the section in finally
 * even if loading throws.
 */
package solretia;

public class InitializerTask implements Runnable {
    InitializerTask() {
    }

    @Override
    public void run() {
        try {
            TraceSection.begin("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiLoader.isConfigured()) {
                EmojiLoader.getInstance().load();
            }
        } finally {
            TraceSection.end();
        }
    }
}
