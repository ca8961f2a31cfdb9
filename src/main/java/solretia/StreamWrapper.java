/*
 * Wraps a retrieved card handle together with a session, passing the handle's token and lock calls
 * through to it. The constructor registers that handle with the session and opens one session
 * stream, which is returned as both the state and the config database after a check that it is
 * open. Closing the wrapper closes that stream.
 */
package solretia;

import java.io.IOException;

public final class StreamWrapper implements CardHandle, ReaderFactory {
   private final CardHandle retrieved;
   private final Session session;
   private final SessionStream writer;

   StreamWrapper(CardHandle retrieved, Session session) {
      this.retrieved = retrieved;
      this.session = session;
      // Registration happens before the stream is created, so the session already knows the handle
      // when the SessionStream is built on it.
      session.register(retrieved);
      this.writer = new SessionStream(session);
   }

   @Override
   public String getToken() {
      return this.retrieved.getToken();
   }

   @Override
   public void setLocked(boolean locked) {
      this.retrieved.setLocked(locked);
   }

   @Override
   public SupportDatabase getState() {
      // State and config are the same stream object; ensureOpen runs before each hand-out.
      this.writer.ensureOpen();
      return this.writer;
   }

   @Override
   public SupportDatabase getConfig() {
      this.writer.ensureOpen();
      return this.writer;
   }

   @Override
   public void close() {
      try {
         this.writer.close();
      } catch (IOException e) {
         // Rethrows the IOException without wrapping it, even though close declares no checked
         // exceptions.
         SneakyThrows.sneakyThrow(e);
      }
   }

   Session getConnection() {
      return this.session;
   }

   SupportDatabase getWriterView() {
      return this.writer;
   }

   @Override
   public CardHandle create() {
      return this.retrieved;
   }
}
