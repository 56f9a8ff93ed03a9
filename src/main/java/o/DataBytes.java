/*
 * Marker type that declares nothing beyond what it inherits from ExtendedData.
 */
package o;

public interface DataBytes extends ExtendedData {
}
