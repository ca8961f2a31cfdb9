package solretia

/**
 * For example, category 20 reads list index 19. Id 17, negatives and ids above 30 throw
 * IllegalArgumentException.
 */
class CategoryLookup private constructor() {

        // Id 17 is not defined, so ids from 18 on are shifted down by one.
        fun getCategory(category: Int): CharCategory = when (category) {

                in 0..16 -> CharCategory.entries.get(category)

                in 18..30 -> CharCategory.entries.get(category - 1)

                else -> throw IllegalArgumentException("Category #$category is not defined.")
        }
}
