/*
 * Supplies a static ViewModelInitializer that builds a LoyaltyViewModel from two use cases: one
 * gets all loyalty cards and the other inserts a card ordering. Both run on the IO dispatcher and
 * both are given the LoyaltyRepository found through ServiceLocator.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.java;

import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository;
import bank.raiffeisen.mobilepay.loyalty.domain.main.usecase.GetAllLoyaltyCardsUseCase;
import bank.raiffeisen.mobilepay.loyalty.domain.rearrange.InsertLoyaltyCardOrderingUseCase;
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;

import solretia.ServiceLocator;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlinx.coroutines.Dispatchers;

public class LoyaltyViewModelJavaInitializer {

  /**
   * The lambda ignores its creationExtras and does the ServiceLocator lookups each time it runs,
   * so a LoyaltyRepository must be registered before the first view model is built.
   */
  public static final ViewModelInitializer<LoyaltyViewModel> initializer =
      new ViewModelInitializer<>(
          LoyaltyViewModel.class,
          creationExtras ->
              new LoyaltyViewModel(
                  new GetAllLoyaltyCardsUseCase(
                      ServiceLocator.get(LoyaltyRepository.class), Dispatchers.getIO()),
                  new InsertLoyaltyCardOrderingUseCase(
                      ServiceLocator.get(LoyaltyRepository.class), Dispatchers.getIO())));
}
