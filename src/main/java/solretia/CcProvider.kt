/*
 * Provides a Country, and provide always returns Country.getUnknown().
 */
package solretia

class CcProvider {
    /**
     * The private constructor with no factory here means code outside this class cannot create an
     * instance.
     */
    private constructor()

    fun provide(): Country {
        return Country.getUnknown()
    }
}
