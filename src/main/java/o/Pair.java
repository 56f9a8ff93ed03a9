/*
 * Holder of two final values, with equality and hashing based on both elements.
 */
package o;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        return AsyncListDiffer$ListListener.equal(p.first, this.first) && AsyncListDiffer$ListListener.equal(p.second, this.second);
    }

    @Override
    public int hashCode() {
        F f = this.first;
        // Null elements hash as 0 and the two hashes are XORed. So Pair(a, b) and Pair(b, a) hash
        // alike, and Pair(x, x) hashes to 0.
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<>(a, b);
    }
}
