/*
 * Holds one DistanceConverter, fixed at construction, in a public field.
 */
package o;

public final class TLSSocketFactory {
	public final DistanceConverter distanceConverter;

	public TLSSocketFactory(DistanceConverter converter) {
		this.distanceConverter = converter;
	}
}
