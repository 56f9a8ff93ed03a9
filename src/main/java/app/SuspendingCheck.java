package app;

public interface SuspendingCheck extends Operation {
    Object check(ResultContinuation<? super Boolean> continuation);
}
