package solretia;

import static org.junit.Assert.assertEquals;

import bank.telvoro.mobilepay.network.model.SendMoneyPaymentStatus;
import bank.telvoro.mobilepay.network.model.SendMoneyStatusResponse;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

public class MockCardApiTest {
    @Test
    public void moneyTransferStatusAnswersWithAStatusResponse() throws Exception {
        NetworkBehavior behavior = NetworkBehavior.create();
        behavior.setDelay(0, TimeUnit.MILLISECONDS);
        behavior.setFailurePercent(0);
        behavior.setErrorPercent(0);
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://bank.example/").build();
        MockCardApi api = new MockCardApi(new MockRetrofit.Builder(retrofit).networkBehavior(behavior).build().create(BackendApi.class));

        SendMoneyStatusResponse status = api.getMoneyTransferStatus("session-1", "card-1").execute().body();

        assertEquals(SendMoneyPaymentStatus.CONFIRMED, status.getPaymentStatus());
    }
}
