/*
 * Immutable value type pairing a ClientType with an AndroidClientInfo, created through the nested
 * Builder. equals accepts any BaseClientInfo and compares through its getters, so it can match
 * another implementation holding equal values. hashCode uses the same two fields, which keeps it
 * consistent with equals, and either field may be null.
 */
package app;

final class ClientInfo extends BaseClientInfo {
    private final ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo, byte b) {
        this(clientType, androidClientInfo);
    }

    private ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ClientInfo{clientType=")
                .append(this.clientType).append(", androidClientInfo=").append(this.androidClientInfo)
                .append("}")
                .toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseClientInfo) {
            BaseClientInfo clientInfo = (BaseClientInfo)obj;
            return (this.clientType == null ? clientInfo.getClientType() == null : this.clientType.equals(clientInfo.getClientType()))
                    && (this.androidClientInfo == null ? clientInfo.getAndroidClientInfo() == null : this.androidClientInfo.equals(clientInfo.getAndroidClientInfo()));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the constant 1000003, and a null field contributes 0; with both
        // fields null the result is 1000003 * 1000003 after int overflow.
        return (((this.clientType == null ? 0 : this.clientType.hashCode()) ^ 1000003) * 1000003) ^
                (this.androidClientInfo == null ? 0 : this.androidClientInfo.hashCode());
    }

    public static final class Builder extends BaseClientInfo.Builder {
        private ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        @Override
        public final BaseClientInfo.Builder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public final BaseClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public final BaseClientInfo build() {
            // Fields that were never set stay null, because nothing requires either one before
            // building.
            return new ClientInfo(this.clientType, this.androidClientInfo, (byte) 0);
        }
    }
}
