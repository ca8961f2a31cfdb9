/*
 * Declares a message service class whose behavior all comes from BaseMessageService, since it adds
 * no members.
 */
package bank.telvoro.mobilepay.service.wallet.iface

import solretia.BaseMessageService

class RpcHmsMessageService : BaseMessageService()
