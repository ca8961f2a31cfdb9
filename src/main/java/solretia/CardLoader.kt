/*
 * Loads the card row for the view model's cardId from the database service's card DAO, doing the
 * lookup again on every invocation.
 */
package solretia

import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.RestCard

class CardLoader(private val cardRef: CardLimitsViewModel) : LambdaBase<RestCard>(0), () -> RestCard {
    override fun invoke(): RestCard {
        return ServiceLocator.get3(DatabaseService::class.java).databaseConfig.getCardsDao().getCardById(cardRef.cardId)
    }
}
