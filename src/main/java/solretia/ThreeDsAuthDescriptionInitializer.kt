package solretia

/**
 * Computes a ThreeDsAuthRecord's description: the authentication's id, under which the push
 * authentication service keeps and finds the record.
 */
class ThreeDsAuthDescriptionInitializer(private val record: ThreeDsAuthRecord) : () -> String {
    override fun invoke(): String = record.authRequest.authenticationId
}
