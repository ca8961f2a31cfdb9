/*
 * Acts as the Parcelable.Creator for ServerError, rebuilding instances from a Parcel and
 * allocating nullable arrays.
 */
package solretia

import android.os.Parcel
import android.os.Parcelable
import bank.telvoro.mobilepay.servererror.ServerError
import bank.telvoro.mobilepay.servererror.ServerErrorResponse

class ServerErrorCreator : Parcelable.Creator<ServerError> {
    /**
     * Reads must follow the writer's order: string, int, nested ServerErrorResponse, string,
     * string; a null string throws through the !! operator.
     */
    override fun createFromParcel(parcel: Parcel): ServerError = ServerError(
        parcel.readString()!!,
        parcel.readInt(),
        ServerErrorResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ServerError?> = arrayOfNulls(size)

}
