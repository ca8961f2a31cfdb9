package solretia

typealias ClosedRangeLike<T> = ClosedRange<T>
