/*
 * Abstract Closeable component that supplies an EncryptionKey and, through createTotal, a
 * StorageHandle. Closing it closes whatever handle createTotal returns at that moment.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@ManagedComponent
abstract public class EncryptionComponent implements Closeable {
  interface Factory {
    Factory create(Context context);

    EncryptionComponent build();
  }

  EncryptionComponent() {
  }

  public abstract EncryptionKey getEncryptionKey();

  abstract StorageHandle createTotal();

  @Override
  public void close() throws IOException {
    createTotal().close();
  }
}
