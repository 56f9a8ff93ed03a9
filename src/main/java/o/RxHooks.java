/*
 * Passes each newly built RxJava source through RxJavaPlugins.onAssembly, with several names per
 * source type, so every name returns what the installed assembly hook makes of the source, or the
 * same source when no hook is set.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The assembly hooks the inlined RxJava operators call; each one forwards to
 * {@link RxJavaPlugins} so installed hooks still apply.
 */
public final class RxHooks {
    /**
     * Only static methods, so nothing creates an instance.
     */
    private RxHooks() {
    }

    /**
     * Java picks among these five overloads by the argument's static type when compiling, so a
     * source typed as Observable always goes to this one.
     */
    public static <T> Observable<T> onAssembly(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> onAssembly(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Flowable<T> onAssembly(Flowable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Maybe<T> onAssembly(Maybe<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static Completable onAssembly(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }

    /**
     * This and every later method call the same onAssembly as the overload for its type, so
     * callers get the same result from any of them; for example, with no hook installed,
     * assembleSingle(s), wrap(s) and write(s) each return s.
     */
    public static <T> Observable<T> onObservableAssembly(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Observable<T> assembleObservable(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> onSingleAssembly(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> assembleSingle(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    /**
     * Despite the name, this only applies the Single assembly hook.
     */
    public static <T> Single<T> wrap(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> write(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static Completable assembleCompletable(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Observable<T> onAssemblyObservable(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> onAssemblySingle(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Maybe<T> onAssemblyMaybe(Maybe<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Maybe<T> onMaybeAssembly(Maybe<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Flowable<T> onFlowableAssembly(Flowable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static Completable onCompletableAssembly(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
