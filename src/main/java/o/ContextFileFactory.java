/*
 * Assembles a FileBundle on each get() call from values pulled from seven injected providers. The
 * Context and an optional file name choose the bundle's File: the name is resolved under the app's
 * external files directory, or that directory itself is used when the name is null. The message
 * provider is passed on as a MessageSource, wrapped in a ProviderMessageSource unless it already
 * is one, and the other values are cast to their expected types when the bundle is built.
 */
package o;

import android.content.Context;

import java.io.File;
import java.util.Objects;

public final class ContextFileFactory implements Provider {
  private final Provider fileNameProvider;

  private final Provider balanceProvider;

  private final Provider numberProvider;

  private final Provider contextProvider;

  private final Provider dateProvider;

  private final Provider messageProvider;

  private final Provider listProvider;

  public ContextFileFactory(Provider fileNameProvider, Provider paramProvider,
      Provider paramProvider1, Provider paramProvider2,
      Provider paramProvider3,
      Provider paramProvider4,
      Provider paramProvider5) {
    this.fileNameProvider = fileNameProvider;
    this.balanceProvider = paramProvider;
    this.numberProvider = paramProvider1;
    // get() casts this provider to ContextHolder, so any other Provider passed here makes get()
    // throw ClassCastException.
    this.contextProvider = paramProvider2;
    this.dateProvider = paramProvider3;
    this.messageProvider = paramProvider4;
    this.listProvider = paramProvider5;
  }

  @Override
  public final Object get() {
    String fileName = (String) this.fileNameProvider.get();
    Object balance = this.balanceProvider.get();
    Object number = this.numberProvider.get();
    // The context is read directly from the holder's module instead of through get()
    Context context = ((ContextHolder) this.contextProvider).module.context;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    Object date = this.dateProvider.get();
    Provider provider = this.messageProvider;
    MessageSource localProviderMessageSource;
    if (provider instanceof MessageSource) {
      localProviderMessageSource = (MessageSource) provider;
    } else {
      Objects.requireNonNull(provider);
      localProviderMessageSource = new ProviderMessageSource(provider);
    }
    Object list = this.listProvider.get();
    File file;
    if (fileName != null) {
      // Android returns null from getExternalFilesDir when shared storage is unavailable, and File
      // then treats the name as a relative path.
      file = new File(context.getExternalFilesDir(null), fileName);
    } else {
      file = context.getExternalFilesDir(null);
    }
    return new FileBundle(file, (BalanceInfo) balance, (CardNumber) number, context, (StartDate) date, localProviderMessageSource, (OfferList) list);
  }
}
