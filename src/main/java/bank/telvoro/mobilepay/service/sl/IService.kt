/*
 * Declares an empty interface with no members, usable only as a shared type.
 */
package bank.telvoro.mobilepay.service.sl

interface IService
