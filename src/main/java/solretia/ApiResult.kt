package solretia

/** The result of a backend call as the Retrofit call adapter hands it over. */
typealias ApiResult<T> = TypedBase<T>
