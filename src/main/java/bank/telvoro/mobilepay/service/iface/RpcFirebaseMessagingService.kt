/*
 * A messaging service that takes all its behaviour from BaseMessagingService and adds nothing.
 */
package bank.telvoro.mobilepay.service.iface

import solretia.BaseMessagingService

class RpcFirebaseMessagingService: BaseMessagingService()
