package o

internal object NetworkResponseHolder : MessageCenterActivityRetrofitHolder<NetworkResponse>() {
    // Creates the instance on first use and keeps it on the holder.
    private val lazyInstance = lazy {
        // lazy is synchronized by default, so the factory runs at most once, and an instance
        // already cached on the holder is reused.
        val holder: MessageCenterActivityRetrofitHolder<NetworkResponse> = NetworkResponseHolder
        if (holder.cachedInstance == null) {
            holder.cachedInstance = holder.factory.create(NetworkResponse::class.java)
        }
        holder.cachedInstance!!
    }

    @JvmStatic
    fun resolve(): NetworkResponse = lazyInstance.value
}
