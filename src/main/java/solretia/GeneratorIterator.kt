package solretia

public class GeneratorIterator<T : Any> internal constructor(private val sequence: GeneratorSequence<T>) : 
	Iterator<T> {
	var value: T? = null

	// -2 before the first item, -1 after an item was taken, 0 when exhausted, 1 when an item is ready
	var state: Int = -2

	private fun computeNext(): Unit {
		// The initializer runs only once. Later items are derived from the last one, and a null
		// result ends the sequence.
		value = (if (state == -2) sequence.initializer() else sequence.nextFunction(value!!))
		state = (if (value == null) 0 else 1)
	}

	override fun next(): T {
		if (state < 0) {
			computeNext()
		}
		if (state == 0) {
			throw NoSuchElementException()
		}
		val result = value as T
		state = -1
		return result
	}

	override fun hasNext(): Boolean {
		// Repeated hasNext calls do not advance, because state 1 skips computation.
		if (state < 0) {
			computeNext()
		}
		return state == 1
	}
}
