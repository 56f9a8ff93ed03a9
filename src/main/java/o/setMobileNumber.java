/*
 * Abstract generic base with no members, typed by a protobuf MessageLite containing type and a
 * value type.
 */
package o;

public abstract class setMobileNumber<ContainingType extends com.google.protobuf.MessageLite, Type> {
}
