/*
 * Reports true only when none of the contact's missing-or-empty checks hold.
 */
package solretia

object DismissStateChecks {
  @JvmStatic
  fun isIdle(contact: Contact): Boolean =
      !contact.isAddressMissing() && !contact.hasEmptyName() && !contact.hasEmptyName() &&
          !contact.isPhoneMissing()
}
