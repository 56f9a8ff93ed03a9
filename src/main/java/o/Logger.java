package o;

public interface Logger<T> {
    T write(ExecutorFactory executorFactory);
}
