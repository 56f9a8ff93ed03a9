package o;

public interface CompositeContract<T> extends getPublishString<T>, onMessageReceive {
}
