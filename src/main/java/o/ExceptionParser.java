/*
 * Package-private contract for something that reports an elapsed time as a long.
 */
package o;

interface ExceptionParser {
    long getElapsedTime();
}
