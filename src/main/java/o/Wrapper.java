/*
 * ConsentStoreBase exposed as WrapperName; EventListener builds one for each presenter it creates.
 */
package o;

public final class Wrapper extends ConsentStoreBase implements WrapperName {
}
