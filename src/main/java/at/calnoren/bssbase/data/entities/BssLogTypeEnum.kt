/*
 * Log levels, declared from ERROR, the most severe, down to VERBOSE.
 */
package at.calnoren.bssbase.data.entities

enum class BssLogTypeEnum{
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE
}
