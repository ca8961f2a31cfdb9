package solretia;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call that was refused before it went out (OneTimeTokenService hands it to the callback's onFailure
 * when no token is left for today): it holds the request it would have made, if any, and never reaches the server.
 */
public final class FailedCall<T> implements Call<T> {
    private final Request request;

    public FailedCall(Request request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws IOException {
        throw new IOException("call refused before it was sent");
    }

    @Override
    public void enqueue(Callback<T> callback) {
        callback.onFailure(this, new IOException("call refused before it was sent"));
    }

    @Override
    public boolean isExecuted() {
        return true;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public Call<T> clone() {
        return new FailedCall<>(request);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
