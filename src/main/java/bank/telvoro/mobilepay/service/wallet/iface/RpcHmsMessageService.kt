package bank.telvoro.mobilepay.service.wallet.iface

import shared.BaseMessageService

/**
 * Adds nothing to BaseMessageService; all behaviour comes from the base class.
 */
class RpcHmsMessageService : BaseMessageService()
