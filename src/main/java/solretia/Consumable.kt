package solretia

/**
 * Lớp Consumable dùng để bao bọc một giá trị chỉ được sử dụng một lần (one-time consumption).
 *
 * @param T Kiểu giá trị sẽ được wrap.
 * @param value Giá trị ban đầu chứa bên trong.
 */
open class Consumable<T>(private val value: T) {

    /**
     * Cờ đánh dấu giá trị đã được sử dụng hay chưa.
     */
    private var consumed: Boolean = false

    /**
     * Kiểm tra trạng thái đã sử dụng chưa.
     */
    fun isConsumed(): Boolean {
        return consumed
    }

    /**
     * Lấy giá trị chứa nếu chưa sử dụng, đồng thời đánh dấu đã sử dụng.
     * Trả về null nếu đã được sử dụng trước đó.
     */
    fun consume(): T? {
        // Only the first call returns the value. If T is nullable, null cannot tell consumed from
        // a null value.
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }

    /**
     * Xem giá trị mà không đánh dấu đã sử dụng. (Peek - không thay đổi trạng thái consumed)
     */
    fun peekValue(): T {
        // Ignores the consumed flag, so it still returns the value after consume.
        return value
    }
}
