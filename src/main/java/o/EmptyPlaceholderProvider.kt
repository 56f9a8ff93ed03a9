package o

// Default value factory for the placeholder: always yields no value
internal object EmptyPlaceholderProvider : () -> PlaceholderValue? {

    override fun invoke() = null

}
