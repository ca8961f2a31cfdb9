package solretia

import bank.telvoro.mobilepay.util.mapper.PayExperience

/**
 * Looks up a PayExperience by its stored numeric id (PayExperience.getPayExperienceById).
 */
class PayExperienceFinder {
    /** Throws NoSuchElementException for an id no entry has. */
    fun findById(id: Int): PayExperience = PayExperience.entries.first { it.id == id }
}
