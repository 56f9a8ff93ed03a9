/*
 * Supplies protobuf extension schemas: a lite one constructed directly, and a full one loaded by
 * reflection if ExtensionSchemaFull can be instantiated.
 */
package o;

final class setMobileWallet {
    private static final setCountryOfApp<?> LITE_SCHEMA = new setNewEmailVerifiedTimeStamp();
    private static final setCountryOfApp<?> FULL_SCHEMA = loadFullSchema();

    private static setCountryOfApp<?> loadFullSchema() {
        try {
            return (setCountryOfApp) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    static setCountryOfApp<?> getLiteSchema() {
        return LITE_SCHEMA;
    }

    static setCountryOfApp<?> getFullSchema() {
        setCountryOfApp<?> setcountryofapp = FULL_SCHEMA;
        if (setcountryofapp != null) {
            return setcountryofapp;
        }
        // Reached only when the reflective load failed, so callers needing the full schema fail
        // here.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
