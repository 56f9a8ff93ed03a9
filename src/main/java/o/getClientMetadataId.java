package o;

/**
 * Base of MetadataBuilder, which calls only the no-argument constructor.
 */
class getClientMetadataId {
}
