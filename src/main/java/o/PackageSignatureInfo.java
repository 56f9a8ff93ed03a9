/*
 * Identifies an app build by package name, version name, debug flag and the Base64-encoded SHA-512
 * digests of its signing certificates. The public constructor hashes the signatures from
 * PackageInfo, and equals and hashCode give the class value semantics over those four fields, so
 * instances can be compared or used as hash keys.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignatureInfo {
    public final String packageName;
    private Set<String> signatures;
    private String versionName;
    public final Boolean debug;

    public PackageSignatureInfo(PackageInfo packageInfo, boolean debug) {
        this(packageInfo.packageName, hashSignatures(packageInfo.signatures), packageInfo.versionName, debug);
    }

    private PackageSignatureInfo(String packageName, Set<String> set, String versionName, boolean debug) {
        this.packageName = packageName;
        this.signatures = set;
        this.versionName = versionName;
        this.debug = Boolean.valueOf(debug);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null.
        if (obj == null || !(obj instanceof PackageSignatureInfo)) {
            return false;
        }
        PackageSignatureInfo packageSignatureInfo = (PackageSignatureInfo) obj;
        // Signatures are compared as sets, so their order in PackageInfo does not matter.
        if (this.packageName.equals(packageSignatureInfo.packageName) && this.versionName.equals(packageSignatureInfo.versionName) && this.debug == packageSignatureInfo.debug && this.signatures.equals(packageSignatureInfo.signatures)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 92821; with one signature s the result is
        // ((name*92821 + version)*92821 + debug)*92821 + s.
        int hashCode = (((this.packageName.hashCode() * 92821) + this.versionName.hashCode()) * 92821) + (this.debug.booleanValue() ? 1 : 0);
        for (String signature : this.signatures) {
            hashCode = (hashCode * 92821) + signature.hashCode();
        }
        return hashCode;
    }

    private static String hashSignature(Signature signature) {
        try {
            // Digests the raw certificate bytes of each signature.
            return Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one so the constructors do not declare
            // it.
            throw new IllegalStateException("Platform does not supportSHA-512 hashing");
        }
    }

    private static Set<String> hashSignatures(Signature[] signatures) {
        // Identical signatures produce one entry, and an empty array yields an empty set.
        HashSet hashSet = new HashSet();
        for (Signature signature : signatures) {
            hashSet.add(hashSignature(signature));
        }
        return hashSet;
    }
}
