package solretia;

/**
 * No-op callbacks; subclasses override only the methods they need.
 */
public abstract class CallbackAdapter2 {
          /**
           * Every default body is empty, so any callback that is not overridden has no effect.
           */
          public void onOpen() {}

           public void onProgress(int progress) {}

          public void onEvent(StreamEvent event) {}

          public void onClose() {}
}
