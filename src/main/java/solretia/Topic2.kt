/*
 * Holds a topic id with its taxonomy and model versions as an immutable value, with equality,
 * hashing and a readable string all based on those fields.
 */
package solretia

public class Topic2(
        public val taxonomyVersion: Long,
        public val modelVersion: Long,
        public val topicId: Int
) {
    /**
     * Example: versions 1 and 2 with id 3 print as Topic { TaxonomyVersion=1, ModelVersion=2,
     * TopicCode=3 }.
     */
    public override fun toString(): kotlin.String {
        val topicString =
                (("TaxonomyVersion=${taxonomyVersion}, " + "ModelVersion=${modelVersion}, ") +
                        "TopicCode=${topicId} }")
        return "Topic { ${topicString}"
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topic2) {
            return false
        }
        return taxonomyVersion == other.taxonomyVersion &&
                modelVersion == other.modelVersion &&
                topicId == other.topicId
    }

    /**
     * Small Long values hash to themselves, so 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     * Larger values wrap around in Int arithmetic.
     */
    public override fun hashCode(): kotlin.Int {
        // Combines the field hashes with the multiplier 31.
        return (taxonomyVersion.hashCode() * 31 + modelVersion.hashCode()) * 31 +
                topicId.hashCode()
    }
}
