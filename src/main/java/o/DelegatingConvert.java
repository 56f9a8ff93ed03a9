/*
 * Wraps another Conversion and answers logger() by forwarding to it; the wrapped instance must be
 * non-null and is fixed at construction.
 */
package o;

public final class DelegatingConvert extends Conversion {
   public final Conversion delegate;

   public DelegatingConvert(Conversion delegate) {
      super(null);
      NullChecks.checkNotNull(delegate, "");
      this.delegate = delegate;
   }

   @Override
   public final AndroidLoggerProvider$logger$2 logger() {
      return this.delegate.logger();
   }
}
