/*
 * Final subclass of BaseHeader that declares no members of its own.
 */
package o;

public final class DefaultHeader extends BaseHeader {

}
