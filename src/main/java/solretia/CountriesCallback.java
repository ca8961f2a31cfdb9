package solretia;

import bank.telvoro.mobilepay.network.model.CardCountryRegionWhitelistResponse;
import bank.telvoro.mobilepay.network.model.CountryRegion;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the regions of a card's country restrictions in the view model and shows them. A failed
 * request or an answer without regions shows no region, so the loading state ends either way.
 */
public class CountriesCallback extends CallbackAdapter<CardCountryRegionWhitelistResponse> {
    final CardCountryRestrictionsViewModel viewModel;

    CountriesCallback(final CardCountryRestrictionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Call<CardCountryRegionWhitelistResponse> call,
                          final Response<CardCountryRegionWhitelistResponse> response) {
        final CardCountryRegionWhitelistResponse body = response.isSuccessful() ? response.body() : null;
        final List<CountryRegion> regions = body == null || body.getCountryRegions() == null
                ? Collections.emptyList() : body.getCountryRegions();
        CardCountryRestrictionsViewModel.setCountries(viewModel, regions);
        viewModel.requireView().showCountries(regions);
    }

    @Override
    public void onError(final Call<CardCountryRegionWhitelistResponse> call, final Throwable throwable) {
        viewModel.requireView().showCountries(Collections.emptyList());
    }
}
