/*
 * Every string-array result is wrapped, with this callback, in a DispatchRunnable and handed to
 * owner.k.execute.
 */
package solretia;

public class AsyncStringCallback extends ServiceStub2 {
    AsyncStringCallback(bqj client) {
        super();
        owner = client;
    }

    @Override
    public void onResult(String as[]) {
        owner.k.execute(new DispatchRunnable(this, as));
    }

    final bqj owner;
}
