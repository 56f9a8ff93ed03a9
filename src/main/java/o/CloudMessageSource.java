package o;

import org.koin.core.scope.Scope;

/**
 * Source of a single Koin Scope, exposed through message().
 */
public interface CloudMessageSource extends addExtension {
    Scope message();
}
