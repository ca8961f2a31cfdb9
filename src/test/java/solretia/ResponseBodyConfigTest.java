package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The bank client's call adapter (ResponseBodyConfig, registered by BaseRestClientProvider): the
 * answers of enqueued calls reach the app through its callback executor, unless the endpoint is
 * marked @SkipCallbackExecutor.
 */
public class ResponseBodyConfigTest {

    interface Api {
        @GET("status")
        Call<String> status();

        @SkipCallbackExecutor
        @GET("status")
        Call<String> statusOnNetworkThread();
    }

    private final List<Runnable> posted = new ArrayList<>();
    private final Executor callbackExecutor = task -> {
        posted.add(task);
        task.run();
    };

    private Api api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create("\"active\"", MediaType.get("application/json")))
                        .build())
                .build();
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:8090/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ResponseBodyConfig(callbackExecutor))
                .build()
                .create(Api.class);
    }

    private String enqueue(Call<String> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> body = new AtomicReference<>();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, retrofit2.Response<String> response) {
                body.set(response.body());
                done.countDown();
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return body.get();
    }

    @Test
    public void answerIsDeliveredThroughTheCallbackExecutor() throws Exception {
        String body = enqueue(api().status());

        assertEquals("active", body);
        assertEquals(1, posted.size());
    }

    @Test
    public void skipCallbackExecutorDeliversWithoutIt() throws Exception {
        String body = enqueue(api().statusOnNetworkThread());

        assertNotNull(body);
        assertEquals(0, posted.size());
    }
}
