/*
 * The four states a load can be in, from idle to ready.
 */
package solretia

internal enum class Phase4 { Idle, Loading, Failed, Ready }
