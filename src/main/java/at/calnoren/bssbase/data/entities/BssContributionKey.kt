/*
 * Single contribution key whose value string equals its constant name.
 */
package at.calnoren.bssbase.data.entities

enum class BssContributionKey(val value: String) {
	COC_TREE("COC_TREE")
}
