/*
 * Unchecked exception with no message or cause, so callers need no throws declaration.
 */
package bank.raiffeisen.mobilepay.loyalty.data.main

class LoyaltySessionException : RuntimeException()
