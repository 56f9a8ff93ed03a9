/*
 * Each method hands the Observable to RxJavaPlugins.onAssembly, which returns it unchanged unless
 * an assembly hook is installed, in which case the hook's result comes back.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Passes a newly assembled Observable through RxJava's assembly hook.
 */
public final class ObservableHooks {
    private ObservableHooks() {
    }

    public static <T> Observable<T> onAssembly(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Observable<T> assemble(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Observable<T> wrap(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
