package solretia;

import bank.telvoro.mobilepay.network.model.CountryRegion;

import java.util.List;

/**
 * The card's country restrictions as CardCountryRestrictionsViewModel shows them: a loading state
 * with its title and message, then the regions where the card may be used.
 */
public interface CardCountryView extends Releasable {

    void showLoading(int titleRes, int messageRes);

    void showCountries(List<CountryRegion> countryRegions);
}
