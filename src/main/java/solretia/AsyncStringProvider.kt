/*
 * Declares a suspending source that returns a string for a given Priority6 value.
 */
package solretia

interface AsyncStringProvider {
    suspend fun provideString(priority: Priority6): String
}
