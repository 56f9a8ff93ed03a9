/*
 * Injected holder that groups an Executor with a TotalProvider, a VersionNamesStore and an
 * ErrorTextSource; only the executor is public, and the other three are package-private.
 */
package core;

public final class ExecutorBundle {
    final VersionNamesStore names;
    final TotalProvider total;
    final ErrorTextSource errorText;
    public final java.util.concurrent.Executor executor;

    @javax.inject.Inject
    ExecutorBundle(java.util.concurrent.Executor executor, TotalProvider total, VersionNamesStore names, ErrorTextSource errorText) {
        this.executor = executor;
        this.total = total;
        this.names = names;
        this.errorText = errorText;
    }
}
