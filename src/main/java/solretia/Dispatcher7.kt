package solretia

/**
 * Parameters handed to an image load (ImageLoadCoroutine); NoOpHandler declares none of its own.
 */
interface Dispatcher7
