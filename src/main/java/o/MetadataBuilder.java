/*
 * Subclass of getClientMetadataId that adds nothing beyond a public no-argument constructor.
 */
package o;

class MetadataBuilder extends getClientMetadataId {
    public MetadataBuilder() {
    }
}
