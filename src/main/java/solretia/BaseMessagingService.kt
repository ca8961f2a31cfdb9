package solretia

import android.content.Context
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The app's push receiver over Firebase messaging (RpcFirebaseMessagingService): a new token is
 * kept for registration with the bank, and a push carrying a 3-D Secure authentication request
 * adds it to the pending authentications, which shows its notification.
 */
open class BaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        storeToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        handleData(this, message.data)
    }

    companion object {
        /** The data key that marks a push as an authentication request. */
        private const val AUTHENTICATION_ID = "authenticationId"

        @JvmStatic
        fun storeToken(token: String) {
            ServiceLocator.get(PrefsService::class.java).setPushToken(token)
        }

        /**
         * The data of a push: an authentication request (its fields named as in
         * [ThreeDSAuthentication]) goes to the pending authentications; other data is ignored.
         */
        @JvmStatic
        fun handleData(context: Context, data: Map<String, String>) {
            if (data[AUTHENTICATION_ID].isNullOrEmpty()) {
                return
            }
            val json = JsonObject()
            data.forEach { (key, value) -> json.addProperty(key, value) }
            val authentication = Gson().fromJson(json, ThreeDSAuthentication::class.java)
            ServiceLocator.get(PushAuthenticationRequestService::class.java).addAuthentication(authentication)
        }
    }
}
