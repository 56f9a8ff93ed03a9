/*
 * Supplies EncryptionKey objects by pulling one value from each of its five dependency sources and
 * passing them to the EncryptionKey constructor. Nothing is cached, so each get call builds a new
 * key and schedules a new initialization task.
 */
package o;

public final class EncryptionKey$Transformation
        implements InstanceFactory<EncryptionKey> {

    private final DependencySource<Encryptor> encryptorProvider;

    private final DependencySource<Encryptor> decryptorProvider;

    private final DependencySource<Sender> senderProvider;

    private final DependencySource<KeyFactory> keyFactoryProvider;

    private final DependencySource<Initializer> initializerProvider;

    public EncryptionKey$Transformation(final DependencySource<Encryptor> encryptorProvider,
                                        final DependencySource<Encryptor> decryptorProvider,
                                        final DependencySource<Sender> senderProvider,
                                        final DependencySource<KeyFactory> keyFactoryProvider,
                                        final DependencySource<Initializer> initializerProvider) {
        this.encryptorProvider = encryptorProvider;
        this.decryptorProvider = decryptorProvider;
        this.senderProvider = senderProvider;
        this.keyFactoryProvider = keyFactoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order; the encryptor and decryptor sources
        // share a type, so swapping them would still compile but put each value in the wrong slot.
        return new EncryptionKey(encryptorProvider.get(), decryptorProvider.get(),
                senderProvider.get(), keyFactoryProvider.get(),
                initializerProvider.get());
    }

}
