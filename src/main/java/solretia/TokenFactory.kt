/*
 * Wraps a string in a DeviceToken tagged HUAWEI or GOOGLE and keeps the value unchanged.
 */
package solretia

import bank.telvoro.mobilepay.util.safety.TokenType

object TokenFactory {
    fun createHuaweiToken(value: String): DeviceToken {
        return DeviceToken(value, TokenType.HUAWEI)
    }

    fun createGoogleToken(value: String): DeviceToken {
        return DeviceToken(value, TokenType.GOOGLE)
    }

}
