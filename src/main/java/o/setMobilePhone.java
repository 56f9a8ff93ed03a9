/*
 * Gets JCA engines such as Cipher and Mac through Tink EngineWrapper objects, trying a preferred
 * provider list first. The list is built once when the class loads. On Android it holds whichever
 * of two named providers Security reports as installed, in that order; elsewhere it is empty.
 * getEngine returns the first provider's instance that succeeds, and otherwise, with fallback
 * enabled, asks the wrapper once more with a null provider.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class setMobilePhone<T_WRAPPER extends com.google.crypto.tink.subtle.EngineWrapper<T_ENGINE>, T_ENGINE> {
    private static final Logger LOGGER = Logger.getLogger(setMobilePhone.class.getName());
    /**
     * Assigned once in the static block and shared by every instance.
     */
    private static List<Provider> PROVIDERS;
    public static final setMobilePhone<com.google.crypto.tink.subtle.EngineWrapper.TCipher, Cipher> CIPHER;
    public static final setMobilePhone<com.google.crypto.tink.subtle.EngineWrapper.TMac, Mac> MAC;
    private T_WRAPPER wrapper;
    private List<Provider> providers;
    private boolean allowFallback;

    static {
        // Named providers are looked up only on Android; otherwise the list
        // stays empty.
        if (com.google.crypto.tink.subtle.SubtleUtil.isAndroid()) {
            String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
            List<Provider> arrayList = new ArrayList<>();
            // The count of 2 matches strArr's length. A missing provider is logged and skipped,
            // not treated as an error.
            for (int i = 0; i < 2; i++) {
                String str = strArr[i];
                Provider provider = Security.getProvider(str);
                if (provider != null) {
                    arrayList.add(provider);
                } else {
                    LOGGER.info(String.format("Provider %s not available", new Object[]{str}));
                }
            }
            PROVIDERS = arrayList;
        } else {
            PROVIDERS = new ArrayList<>();
        }
        CIPHER = new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TCipher());
        MAC = new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TMac());
        new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TSignature());
        new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TMessageDigest());
        new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TKeyAgreement());
        new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TKeyPairGenerator());
        new setMobilePhone<>(new com.google.crypto.tink.subtle.EngineWrapper.TKeyFactory());
    }

    private setMobilePhone(T_WRAPPER t_wrapper) {
        this.wrapper = t_wrapper;
        this.providers = PROVIDERS;
        this.allowFallback = true;
    }

    public final T_ENGINE getEngine(String str) throws GeneralSecurityException {
        Exception exc = null;
        for (Provider provider : this.providers) {
            try {
                return this.wrapper.getInstance(str, provider);
            } catch (Exception e) {
                // Keeps only the first failure, so the chained cause comes from the most-preferred
                // provider that failed.
                if (exc == null) {
                    exc = e;
                }
            }
        }
        // With an empty provider list, as off Android, the loop does nothing and this call alone
        // decides the result.
        if (this.allowFallback) {
            return this.wrapper.getInstance(str, null);
        }
        throw new GeneralSecurityException("No good Provider found.", exc);
    }
}
