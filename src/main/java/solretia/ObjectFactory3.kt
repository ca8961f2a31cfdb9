/*
 * Singleton factory whose invoke builds a new PaymentTemplateRepository on each call.
 */
package solretia

object ObjectFactory3 : LambdaBase<PaymentTemplateRepository>(0), () -> PaymentTemplateRepository {
    override fun invoke(): PaymentTemplateRepository {
        return PaymentTemplateRepository()
    }
}
