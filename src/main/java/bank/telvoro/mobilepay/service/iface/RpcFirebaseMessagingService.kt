package bank.telvoro.mobilepay.service.iface

import common.BaseMessagingService

/**
 * All messaging behaviour comes from BaseMessagingService.
 */
class RpcFirebaseMessagingService: BaseMessagingService()
