package solretia;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseHandler<T> implements Callback<T> {

    @Override
    public final void onResponse(final Call<T> call, final Response<T> response) {
        try {
            onSuccessAsync(call, response);
            TaskRunner.post(() -> dispatchSuccess(call, response));
        } catch (Throwable t) {
            char[] chars = new char[34];
            chars[25] = (char) (0x1610 ^ 0x1630);
            chars[3] = (char) (chars[25] ^ 0x4f);
            chars[8] = (char) (chars[3] ^ 6);
            chars[26] = (char) (chars[3] ^ 0x1d);
            chars[23] = (char) (chars[3] ^ 0x3b);
            chars[22] = (char) (chars[3] ^ 0x3b);
            chars[11] = (char) (chars[3] ^ 0x4f);
            chars[5] = (char) (chars[25] ^ 0);
            chars[28] = (char) (chars[3] ^ 0x1c);
            chars[9] = (char) (chars[3] ^ 3);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[21] = (char) (chars[5] ^ 0x68);
            chars[13] = (char) (chars[9] ^ 0xd);
            chars[18] = (char) (chars[8] ^ 7);
            chars[27] = (char) (chars[26] ^ 0x17);
            chars[30] = (char) (chars[13] ^ 0xe);
            chars[1] = (char) (chars[27] ^ 0x17);
            chars[33] = (char) (chars[8] ^ 0xc);
            chars[29] = (char) (chars[13] ^ 0x11);
            chars[19] = (char) (chars[11] ^ 0x47);
            chars[7] = (char) (chars[8] ^ 1);
            chars[10] = (char) (chars[7] ^ 0xd);
            chars[32] = (char) (chars[22] ^ 0x27);
            chars[12] = (char) (chars[3] ^ 7);
            chars[0] = (char) (chars[3] ^ 0x2a);
            chars[31] = (char) (chars[3] ^ 1);
            chars[24] = (char) (chars[9] ^ 0x3c);
            chars[14] = (char) (chars[0] ^ 0x2b);
            chars[20] = (char) (chars[8] ^ 0x49);
            chars[15] = (char) (chars[30] ^ 0xb);
            chars[16] = (char) (chars[15] ^ 8);
            chars[4] = (char) (chars[5] ^ 0x52);
            chars[6] = (char) (chars[29] ^ 7);
            chars[17] = (char) (chars[1] ^ 0x1b);
            Logger8.error(t, new String(chars).intern(), new Object[0]);
            onFailure(call, t);
        }
    }


    private void dispatchSuccess(Call call, Response response) {
        try {
            onSuccessCore(call, response);
        } catch (Throwable t) {
            char[] chars = new char[34];
            chars[26] = (char) (0x7268 ^ 0x721a);
            chars[12] = (char) (chars[26] ^ 0x1a);
            chars[18] = (char) (chars[26] ^ 0x1c);
            chars[24] = (char) (chars[18] ^ 0x3e);
            chars[13] = (char) (chars[12] ^ 9);
            chars[15] = (char) (chars[18] ^ 0xa);
            chars[16] = (char) (chars[24] ^ 0x3c);
            chars[23] = (char) (chars[13] ^ 0x35);
            chars[33] = (char) (chars[24] ^ 0x35);
            chars[31] = (char) (chars[13] ^ 0xf);
            chars[17] = (char) (chars[23] ^ 0x3d);
            chars[14] = (char) (chars[24] ^ 0x3e);
            chars[0] = (char) (chars[31] ^ 0x2b);
            chars[11] = (char) (chars[18] ^ 0x4e);
            chars[6] = (char) (chars[33] ^ 0x12);
            chars[7] = (char) (chars[24] ^ 0x38);
            chars[22] = (char) (chars[16] ^ 0x38);
            chars[30] = (char) (chars[24] ^ 0x3f);
            chars[32] = (char) (chars[23] ^ 0x27);
            chars[25] = (char) (chars[0] ^ 0x65);
            chars[20] = (char) (chars[25] ^ 0);
            chars[28] = (char) (chars[12] ^ 0x1b);
            chars[9] = (char) (chars[15] ^ 8);
            chars[29] = (char) (chars[9] ^ 0x1c);
            chars[5] = (char) (chars[24] ^ 0x70);
            chars[8] = (char) (chars[0] ^ 0x2c);
            chars[10] = (char) (chars[22] ^ 0x31);
            chars[3] = (char) (chars[17] ^ 6);
            chars[2] = (char) (chars[7] ^ 0x1a);
            chars[27] = (char) (chars[29] ^ 0x15);
            chars[1] = (char) (chars[26] ^ 0);
            chars[19] = (char) (chars[26] ^ 0x15);
            chars[21] = (char) (chars[27] ^ 0x2d);
            chars[4] = (char) (chars[9] ^ 0x1e);
            Logger8.error(t, new String(chars).intern(), new Object[0]);
            onFailure(call, t);
        }
    }


    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        onFailureCore(call, t);
        TaskRunner.post(() -> dispatchFailure(call, t));
    }


    private void dispatchFailure(Call call, Throwable t) {
        onFailureAsync(call, t);
    }


    public abstract void onSuccessAsync(final Call<T> call, final Response<T> response);

    public abstract void onFailureAsync(final Call<T> call, final Throwable t);

    public abstract void onFailureCore(final Call<T> call, final Throwable t);

    public abstract void onSuccessCore(final Call<T> call, final Response<T> response);

}
