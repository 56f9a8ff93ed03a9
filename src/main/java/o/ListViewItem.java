package o;

/**
 * One of the XML services ApiClient holds (ResponseObservableSupplier creates it from ApiClient's
 * Retrofit); its calls are not in the tree yet.
 */
public interface ListViewItem {
}
