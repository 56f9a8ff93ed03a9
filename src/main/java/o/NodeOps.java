/*
 * Generic contract for creating, loading, writing, merging, comparing, sizing and hashing values
 * of type T.
 */
package o;

import java.io.IOException;

public interface NodeOps<T> {
    void load(T t, Sink recorder, Scope scope) throws IOException;

    void finish(T t);

    void merge(T t, T t2);

    void writeTo(T t, Source execution) throws IOException;

    T newInstance();

    boolean isEqual(T t, T t2);

    boolean isComplete(T t);

    int computeSize(T t);

    int computeHash(T t);
}
