package solretia;

public class DeferredRequest implements ResultCallable {
   final RequestSource source;
   final AsyncTask2 key;

   DeferredRequest(RequestSource source, AsyncTask2 key) {
      this.source = source;
      this.key = key;
   }

   /**
    * Each call creates a fresh ExecutionScope over the source's state and runs the key task on the
    * source's executor.
    */
   @Override
   public ListenableFuture2 call() throws Exception {
      ExecutionScope scope = new ExecutionScope(this.source.state);
      AsyncTask2 task = this.key;
      return ExecutionScope.access$4100(scope, task, this.source.executor);
   }

   @Override
   public String toString() {
      return this.key.toString();
   }
}
