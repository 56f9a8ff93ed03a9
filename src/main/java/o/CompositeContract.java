/*
 * Combines a fusable queue contract with a Reactive Streams subscription in one interface.
 */
package o;

public interface CompositeContract<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, org.reactivestreams.Subscription {
}
