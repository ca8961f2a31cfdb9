package solretia

/** Coil's successful image result, under the name the code uses. */
typealias ScalableRequest = coil.request.SuccessResult
