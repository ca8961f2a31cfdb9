/*
 * Holds the state of one request, identified by a random UUID. It keeps the latest event, a
 * fallback result, a listener, a timeout and the started and ignore flags. dispatch always stores
 * the event, then routes it by the controller's status code, unless events are ignored or no
 * listener is set, in which case it only logs. findResult prefers the bundle carried by the last
 * event and falls back to the value given to setResult.
 */
package solretia;

import java.util.UUID;

public class RequestSession {
   /**
    * The last event passed to dispatch. It is kept even when it is not delivered.
    */
   private Event2 message;
   /**
    * Read by findResult only when the last event is neither a ValueWrapper nor a CompletedTask.
    */
   private KeyValueBundle result;
   private DownloadListener listener;
   /**
    * In milliseconds, so the default of 120000 is two minutes.
    */
   private int timeoutMillis = 120000;
   private boolean started = false;
   private boolean ignoreEvents = false;
   /**
    * Assigned only in the constructor and has no setter, so it stays fixed for the session's
    * lifetime.
    */
   private String sessionId;

   public KeyValueBundle findResult() {
      // ValueWrapper is checked before CompletedTask. A null message fails both checks and returns
      // the stored result.
      if (this.message instanceof ValueWrapper) {
         KeyValueBundle result = ((ValueWrapper)this.message).getBundle();
         return result;
      } else if (this.message instanceof CompletedTask) {
         KeyValueBundle result = ((CompletedTask)this.message).getBundle();
         return result;
      } else {
         return this.result;
      }
   }

   public void setTimeoutMillis(int timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
   }

   public void dispatch(Event2 event, PairingController ctrl) {
      // Stored before the check, so getMessage and findResult see the event even when it is not
      // delivered.
      this.message = event;
      if (!this.ignoreEvents && this.listener != null) {
         // 102 and 103 switch the view on or off; the other codes go to the listener
         switch(ctrl.getStatusCode()) {
         // Code 100 reports success with the event's own bundle, and 101 reports failure with that
         // bundle.
         case 100:
            this.listener.onSuccess(event.getBundle());
            break;
         case 101:
            this.listener.onFailure(event.getBundle());
            break;
         case 102:
            ctrl.createView(true);
            break;
         case 103:
            ctrl.createView(false);
            break;
         default:
            // Any unrecognised code reports failure with the bundle from Event2.getDefault()
            // instead of the received event's bundle.
            this.listener.onFailure(Event2.getDefault().getBundle());
         }
      } else {
         // When events are ignored or no listener is set, a prefix built at run time is joined
         // with the session id and logged at info level under a tag also built here. Nothing
         // reaches the listener.
         char[] prefixChars = new char[24];
         prefixChars[1] = (char) (0x3952 ^ 0x3937);
         prefixChars[5] = (char) (prefixChars[1] ^ 0x16);
         prefixChars[10] = (char) (prefixChars[5] ^ 0x53);
         prefixChars[19] = (char) (prefixChars[10] ^ 0xc);
         prefixChars[23] = (char) (prefixChars[1] ^ 0x5f);
         prefixChars[0] = (char) (prefixChars[10] ^ 0x52);
         prefixChars[6] = (char) (prefixChars[1] ^ 0x11);
         prefixChars[14] = (char) (prefixChars[23] ^ 0x5f);
         prefixChars[8] = (char) (prefixChars[23] ^ 0x53);
         prefixChars[3] = (char) (prefixChars[23] ^ 0x4f);
         prefixChars[21] = (char) (prefixChars[19] ^ 0x45);
         prefixChars[15] = (char) (prefixChars[19] ^ 0xc);
         prefixChars[22] = (char) (prefixChars[15] ^ 0x44);
         prefixChars[12] = (char) (prefixChars[15] ^ 0x49);
         prefixChars[16] = (char) (prefixChars[19] ^ 0x43);
         prefixChars[11] = (char) (prefixChars[12] ^ 0x1d);
         prefixChars[18] = (char) (prefixChars[21] ^ 0x1d);
         prefixChars[7] = (char) (prefixChars[1] ^ 0x45);
         prefixChars[9] = (char) (prefixChars[7] ^ 0x53);
         prefixChars[17] = (char) (prefixChars[10] ^ 0x55);
         prefixChars[2] = (char) (prefixChars[14] ^ 0x14);
         prefixChars[4] = (char) (prefixChars[23] ^ 0x5f);
         prefixChars[20] = (char) (prefixChars[19] ^ 0x58);
         prefixChars[13] = (char) (prefixChars[20] ^ 0x19);
         String key = new String(prefixChars).intern() + this.sessionId;
         char[] tagChars = new char[11];
         tagChars[6] = (char) (0xffffe317 ^ 0xffffe366);
         tagChars[8] = (char) (tagChars[6] ^ 0x14);
         tagChars[3] = (char) (tagChars[6] ^ 0x1a);
         tagChars[5] = (char) (tagChars[6] ^ 0x14);
         tagChars[9] = (char) (tagChars[3] ^ 0x18);
         tagChars[7] = (char) (tagChars[8] ^ 0x10);
         tagChars[2] = (char) (tagChars[8] ^ 0x16);
         tagChars[4] = (char) (tagChars[7] ^ 0x27);
         tagChars[0] = (char) (tagChars[6] ^ 0x25);
         tagChars[1] = (char) (tagChars[4] ^ 0x33);
         tagChars[10] = (char) (tagChars[2] ^ 7);
         String tag = new String(tagChars).intern();
         Logger4.info(tag, key);
      }
   }

   public void setResult(KeyValueBundle result) {
      this.result = result;
   }

   public void setListener(DownloadListener listener) {
      this.listener = listener;
   }

   public void setStarted(boolean started) {
      this.started = started;
   }

   public RequestSession() {
      // Each instance gets a new random UUID, so two sessions never share an id in practice.
      this.sessionId = UUID.randomUUID().toString();
   }

   public String getSessionId() {
      return this.sessionId;
   }

   public void setIgnoreEvents(boolean ignoreEvents) {
      this.ignoreEvents = ignoreEvents;
   }

   public Event2 getMessage() {
      return this.message;
   }

   public boolean isStarted() {
      return this.started;
   }

   public int getTimeoutMillis() {
      return this.timeoutMillis;
   }

   public DownloadListener getListener() {
      return this.listener;
   }

   public KeyValueBundle getResult() {
      return this.result;
   }
}
