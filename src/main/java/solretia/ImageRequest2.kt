package solretia

/**
 * The options an image request is loaded with, handed to each mapper, fetcher and decoder: Coil's
 * request options, under the name the code uses.
 */
typealias ImageRequest2 = coil.request.Options
