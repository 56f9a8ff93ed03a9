/*
 * Immutable pair of an int index and a value, whose equality, hash and text form are all derived
 * from both parts.
 */
package o;

public final class IndexedValue<T> {

    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue response = (IndexedValue) obj;
        if (index != response.index) {
            return false;
        }
        return Checks.areEqual(value, response.value);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * index plus the value's hash, with null counting as 0; e.g. index 2 with
        // a value hashing to 5 gives 67.
        int hashCode = index * 31;
        T t = value;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
