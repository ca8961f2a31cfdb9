/*
 * The private constructor stops instances being created outside this empty class.
 */
package solretia

class ConfigDefaults private constructor() {
}
