/*
 * Declares three suspending operations that take no arguments and return nothing.
 */
package solretia

interface SuspendCommands {
    
    
    suspend fun fetchFirst()
    
    
    suspend fun fetchSecond()
    
    
    suspend fun fetchThird()
}
