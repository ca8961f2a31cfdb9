/*
 * Collects an SDK name and an enabled flag through chained setters and turns them into a
 * GetTopicsRequest2, with the flag becoming shouldRecordObservation.
 */
package solretia

class AdsConfigBuilder {

    private var autoInit: Boolean = true
    private var adsSdkName: String = ""

    fun setAdsSdkName(adsSdkName: String): AdsConfigBuilder {
        this.adsSdkName = adsSdkName
        return this
    }

    fun setEnabled(enabled: Boolean): AdsConfigBuilder {
        this.autoInit = enabled
        return this
    }

    fun build(): GetTopicsRequest2 {
        // The name starts empty, so build throws IllegalStateException until setAdsSdkName gives a
        // non-empty value.
        check(adsSdkName.length > 0) {
            "adsSdkName must be set"
        }
        return GetTopicsRequest2(
            adsSdkName = adsSdkName,
            shouldRecordObservation = autoInit
        )
    }

}
