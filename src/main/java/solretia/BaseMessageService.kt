package solretia

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 * The app's push receiver over Huawei Push Kit (RpcHmsMessageService): the same handling as the
 * Firebase receiver, [BaseMessagingService].
 */
open class BaseMessageService : HmsMessageService() {

    override fun onNewToken(token: String) {
        BaseMessagingService.storeToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        BaseMessagingService.handleData(this, message.dataOfMap)
    }
}
