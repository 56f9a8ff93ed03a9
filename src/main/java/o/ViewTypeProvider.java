/*
 * Lets an item report whether it is supported and take its view-type id from a ViewTypeFactory.
 */
package o;

public interface ViewTypeProvider {
    boolean isSupported();

    int getViewType(ViewTypeFactory viewTypeFactory);
}
