/*
 * Adapts a Retrofit Callback so that success and failure handling both run as tasks given to
 * TaskRunner, not on the thread that delivers them. Subclasses supply onSuccess and onError, and
 * onResponse and onFailure are final so this routing always applies. An exception thrown by
 * onSuccess, or by scheduling the response task, is logged and passed to onFailure. onFailure
 * schedules onError in turn, so a failing success handler still ends in onError.
 */
package solretia;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackAdapter<T> implements Callback<T> {

    /**
     * Runs inside the task that onResponse schedules.
     */
    private void handleResponse(Call call, Response response) {
        try {
            this.onSuccess(call, response);
        } catch (Throwable e) {
            // Assembles the log message from a char array before logging the caught exception.
            char[] cs = new char[34];
            cs[5] = (char) (0x249a ^ 0x24ba);
            cs[22] = (char) (cs[5] ^ 0x74);
            cs[29] = (char) (cs[22] ^ 0x24);
            cs[32] = (char) (cs[29] ^ 3);
            cs[23] = (char) (cs[22] ^ 0);
            cs[14] = (char) (cs[22] ^ 0x3a);
            cs[12] = (char) (cs[29] ^ 0x18);
            cs[6] = (char) (cs[22] ^ 0x23);
            cs[8] = (char) (cs[5] ^ 0x49);
            cs[1] = (char) (cs[12] ^ 0x1a);
            cs[26] = (char) (cs[12] ^ 0x1a);
            cs[11] = (char) (cs[5] ^ 0);
            cs[33] = (char) (cs[14] ^ 0xb);
            cs[9] = (char) (cs[5] ^ 0x4c);
            cs[27] = (char) (cs[33] ^ 0);
            cs[18] = (char) (cs[29] ^ 0x1e);
            cs[17] = (char) (cs[18] ^ 7);
            cs[20] = (char) (cs[29] ^ 0x50);
            cs[25] = (char) (cs[6] ^ 0x57);
            cs[28] = (char) (cs[20] ^ 0x53);
            cs[3] = (char) (cs[14] ^ 1);
            cs[10] = (char) (cs[26] ^ 0x17);
            cs[30] = (char) (cs[9] ^ 3);
            cs[4] = (char) (cs[14] ^ 0x1c);
            cs[31] = (char) (cs[20] ^ 0x4e);
            cs[19] = (char) (cs[20] ^ 0x47);
            cs[15] = (char) (cs[25] ^ 0x44);
            cs[7] = (char) (cs[3] ^ 7);
            cs[13] = (char) (cs[8] ^ 8);
            cs[0] = (char) (cs[22] ^ 0x11);
            cs[21] = (char) (cs[22] ^ 0x1c);
            cs[16] = (char) (cs[33] ^ 9);
            cs[24] = (char) (cs[19] ^ 0x37);
            cs[2] = (char) (cs[11] ^ 0x52);
            Logger8.log(e, new String(cs).intern(), new Object[0]);
            // onFailure schedules another task, so onError runs in a later TaskRunner task, not
            // inline here.
            this.onFailure(call, e);
        }
    }

    @Override
    public final void onResponse(final Call<T> call, final Response<T> response) {
        try {
            // If TaskRunner.execute throws, the response is never handled, and the error goes to
            // the failure path below instead.
            TaskRunner.execute(new Runnable() {

                public void run() {
                    CallbackAdapter.this.handleResponse(call, response);
                }
            });
        } catch (Throwable e) {
            // Same logging and failure routing as in handleResponse, with its own message.
            char[] cs = new char[34];
            cs[15] = (char) (0xffffa7fa ^ 0xffffa79e);
            cs[12] = (char) (cs[15] ^ 0xc);
            cs[20] = (char) (cs[15] ^ 0x44);
            cs[33] = (char) (cs[12] ^ 0xd);
            cs[11] = (char) (cs[20] ^ 0);
            cs[13] = (char) (cs[33] ^ 4);
            cs[28] = (char) (cs[20] ^ 0x53);
            cs[8] = (char) (cs[13] ^ 8);
            cs[27] = (char) (cs[8] ^ 0xc);
            cs[30] = (char) (cs[28] ^ 0x1c);
            cs[22] = (char) (cs[12] ^ 0x3c);
            cs[17] = (char) (cs[22] ^ 0x3d);
            cs[24] = (char) (cs[30] ^ 0x3f);
            cs[23] = (char) (cs[24] ^ 4);
            cs[1] = (char) (cs[13] ^ 0x13);
            cs[3] = (char) (cs[8] ^ 6);
            cs[29] = (char) (cs[23] ^ 0x24);
            cs[26] = (char) (cs[15] ^ 0x16);
            cs[0] = (char) (cs[24] ^ 0x15);
            cs[9] = (char) (cs[0] ^ 0x29);
            cs[5] = (char) (cs[24] ^ 0x70);
            cs[21] = (char) (cs[30] ^ 0x27);
            cs[31] = (char) (cs[5] ^ 0x4e);
            cs[2] = (char) (cs[0] ^ 0x37);
            cs[4] = (char) (cs[24] ^ 0x22);
            cs[6] = (char) (cs[17] ^ 0x1e);
            cs[19] = (char) (cs[28] ^ 0x14);
            cs[10] = (char) (cs[12] ^ 0xd);
            cs[32] = (char) (cs[15] ^ 0x17);
            cs[14] = (char) (cs[33] ^ 0xb);
            cs[7] = (char) (cs[4] ^ 0x1a);
            cs[16] = (char) (cs[14] ^ 2);
            cs[25] = (char) (cs[14] ^ 0x4e);
            cs[18] = (char) (cs[21] ^ 0x26);
            Logger8.log(e, new String(cs).intern(), new Object[0]);
            this.onFailure(call, e);
        }
    }

    /**
     * Called from a TaskRunner task with the response Retrofit delivered; anything it throws is
     * routed to onError.
     */
    public abstract void onSuccess(final Call<T> call, final Response<T> response);

    private void handleFailure(Call call, Throwable throwable) {
        this.onError(call, throwable);
    }

    @Override
    public final void onFailure(final Call<T> call, final Throwable throwable) {
        // Nothing is caught here, so an exception from execute reaches the caller of onFailure.
        TaskRunner.execute(new Runnable() {

            public void run() {
                CallbackAdapter.this.handleFailure(call, throwable);
            }
        });
    }

    /**
     * Receives Retrofit failures as well as exceptions raised while handling a response.
     */
    public abstract void onError(final Call<T> call, final Throwable throwable);
}
