package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import kotlin.random.Random

/** The payment templates the in-memory template store (PaymentTemplateRepository) starts with: none. */
fun loadPaymentTemplates(): List<P2PPaymentTemplate> = emptyList()

/** A random whole number from 1 to [max], both included. */
fun randomOneTo(max: Int): Int = Random.nextInt(max) + 1
