package solretia

import android.os.Parcel
import android.os.Parcelable
import bank.telvoro.mobilepay.servererror.ServerErrorResponse

/**
 * Reads a [ServerErrorResponse] back in the order writeToParcel wrote it: type, message, the 0/1
 * marker and the error code when the marker is 1, then errorCodeString.
 */
class ServerErrorResponseCreator : Parcelable.Creator<ServerErrorResponse> {

    override fun createFromParcel(parcel: Parcel): ServerErrorResponse {
        val type = parcel.readString()
        val message = parcel.readString()
        val errorCode = if (parcel.readInt() == 0) null else parcel.readInt()
        val errorCodeString = parcel.readString()
        return ServerErrorResponse(type, message, errorCode, errorCodeString)
    }

    override fun newArray(size: Int): Array<ServerErrorResponse?> = arrayOfNulls(size)
}
