package o;

import java.util.concurrent.Callable;

/**
 * Narrows Callable so call returns T without declaring checked exceptions.
 */
public interface LogMicroSiteEvent<T> extends Callable<T>
{
    @Override
    T call();
}
