package solretia

/**
 * The outcome of a request to the wallet session: success, or the RpcError it ended with.
 */
class RpcResult(val error: RpcError?) {
    val isSuccess: Boolean
        get() = error == null
}
