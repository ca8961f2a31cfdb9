/*
 * Inherits everything from BssRegisterCredentials and adds no fields or behaviour of its own.
 */
package at.calnoren.bssbase.data.entities

class BssLoginCredentials : BssRegisterCredentials()
