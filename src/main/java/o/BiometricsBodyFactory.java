package o;

import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody;

/** Builds the biometrics registration body for a public key, and injects a biometrics screen. */
public interface BiometricsBodyFactory {
    RegisterBiometricsBody createBody(String token);

    void inject(BiometricsTarget target);
}
