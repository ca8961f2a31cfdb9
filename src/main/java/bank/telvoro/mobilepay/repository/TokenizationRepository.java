package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.network.model.CardOnFile;
import bank.telvoro.mobilepay.network.model.TokenRequestor;
import bank.telvoro.mobilepay.network.model.Tokenization;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Consumer3;
import solretia.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A card's connections at the bank: the tokens its token requestors (wallets and merchants) hold
 * (BackendApi.listTokenRequestors) and the merchants that keep it on file
 * (BackendApi.listCardsOnFile). The last lists loaded are kept per card id.
 */
public class TokenizationRepository implements IService {
    private final Map<String, List<Tokenization>> tokenizationCache = new HashMap<>();
    private final Map<String, List<CardOnFile>> cardOnFileCache = new HashMap<>();

    /** The card's tokens, one list over all its token requestors; an unusable answer calls onError. */
    public void loadTokenizations(final String cardId, final Consumer3<List<Tokenization>> onLoaded,
                                  final Runnable onError) {
        api().listTokenRequestors(aiid(), cardId).enqueue(new Callback<List<TokenRequestor>>() {
            @Override
            public void onResponse(final Call<List<TokenRequestor>> call, final Response<List<TokenRequestor>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onError.run();
                    return;
                }
                final List<Tokenization> tokenizations = new ArrayList<>();
                for (TokenRequestor requestor : response.body()) {
                    if (requestor != null) {
                        tokenizations.addAll(requestor.getTokenizations());
                    }
                }
                tokenizationCache.put(cardId, tokenizations);
                onLoaded.accept(tokenizations);
            }

            @Override
            public void onFailure(final Call<List<TokenRequestor>> call, final Throwable t) {
                onError.run();
            }
        });
    }

    /** The merchants that keep the card on file; an unusable answer calls onError. */
    public void loadCardsOnFile(final String cardId, final Consumer3<List<CardOnFile>> onLoaded,
                                final Runnable onError) {
        api().listCardsOnFile(aiid(), cardId).enqueue(new Callback<List<CardOnFile>>() {
            @Override
            public void onResponse(final Call<List<CardOnFile>> call, final Response<List<CardOnFile>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onError.run();
                    return;
                }
                final List<CardOnFile> cardsOnFile = new ArrayList<>(response.body());
                cardOnFileCache.put(cardId, cardsOnFile);
                onLoaded.accept(cardsOnFile);
            }

            @Override
            public void onFailure(final Call<List<CardOnFile>> call, final Throwable t) {
                onError.run();
            }
        });
    }

    /** The card's tokens as last loaded, empty before the first load. */
    public List<Tokenization> getTokenizations(final String cardId) {
        final List<Tokenization> cached = tokenizationCache.get(cardId);
        return cached == null ? Collections.emptyList() : cached;
    }

    /** The card's merchants on file as last loaded, empty before the first load. */
    public List<CardOnFile> getCardsOnFile(final String cardId) {
        final List<CardOnFile> cached = cardOnFileCache.get(cardId);
        return cached == null ? Collections.emptyList() : cached;
    }

    private static solretia.BackendApi api() {
        return ServiceLocator.get(SecureRestClientProvider.class).getApiService();
    }

    private static String aiid() {
        return ServiceLocator.get(DeviceIdService.class).getCrptKeyHash();
    }
}
