package o;

public interface Continuation<T>
{
    ContinuationContext getContext();
    
    void onResult(final Object result);
}
