/*
 * Item collection with indexed access, item replacement and a self-returning accessor.
 */
package app;

import java.util.List;

public interface CorrelationIdHolder extends ItemCollection {
    Object get(int index);

    List<?> getItems();

    void setItems(ItemValue items);

    CorrelationIdHolder self();
}
