/*
 * Transaction body that, when executed, asks the manager's scheduler to schedule the given
 * encryption again with the attempt count raised by one, and returns null.
 */
package o;

public final class UploadRetryCallback implements TransactionRunner.Transaction {
   private int attempt;
   private UploadManager manager;
   private EncryptionFactory$NullSafeEncryption encryption;

   @Override
   public final Object execute() {
      UploadManager manager = this.manager;
      EncryptionFactory$NullSafeEncryption encryption = this.encryption;
      int attempt = this.attempt;
      // The stored attempt is never changed, so every execute call passes the same attempt + 1.
      manager.scheduler.write(encryption, attempt + 1);
      return null;
   }

   public UploadRetryCallback(UploadManager manager, EncryptionFactory$NullSafeEncryption encryption, int attempt) {
      this.manager = manager;
      this.encryption = encryption;
      this.attempt = attempt;
   }
}
