package o;

import java.util.List;

/**
 * Makes empty models of one type and lists for them, for JsonHelpers.readArray.
 */
public interface KeyframeFactory<M extends JsonModel> {
    M create();

    List<M> createList(int size);
}
