/*
 * Generic asynchronous loader contract: load reports through Callback's onResponse or onFailure,
 * alongside start, cancel, the data class and a Glide DataSource.
 */
package o;

public interface MissingValueException<T> {

    public interface Callback<T> {
        void onFailure(Exception e);

        void onResponse(T t);
    }

    Class<T> getDataClass();

    void load(expand expand, Callback<? super T> callback);

    com.bumptech.glide.load.DataSource getSource();

    void cancel();

    void start();
}
