package app;

/**
 * Which client sends the logged events and its Android details. ClientInfo is the value
 * implementation and ClientInfo.Builder builds it.
 */
public abstract class BaseClientInfo {
    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();

    public abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);

        public abstract Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo);

        public abstract BaseClientInfo build();
    }
}
