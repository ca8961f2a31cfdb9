/*
 * Provides a TokenizationRepository on each call by asking ServiceLocator to resolve it by class.
 */
package solretia

import bank.telvoro.mobilepay.repository.TokenizationRepository

object TokenizationRepositoryProvider : LambdaBase<TokenizationRepository>(0), () -> TokenizationRepository {
    override fun invoke(): TokenizationRepository =
        ServiceLocator.resolve(TokenizationRepository::class.java)
}
