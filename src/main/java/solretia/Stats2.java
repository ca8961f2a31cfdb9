/*
 * Holds three package-visible counters: bytes read, bytes written and elapsed.
 */
package solretia;

public class Stats2 {
    long bytesRead;
    long bytesWritten;
    long elapsed;

    Stats2(){}
}
