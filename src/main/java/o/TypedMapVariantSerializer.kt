package o

public class TypedMapVariantSerializer {

    public companion object {

        /**
         * Only the name is set, so the other three fields keep the builder's initial values.
         */
        public val typedMap: ExecutorFactory.DefaultImpls = ExecutorFactory.DefaultImpls.Builder("Entry").let { castedBuilder ->
            ExecutorFactory.DefaultImpls(
                castedBuilder.name,
                castedBuilder.keyFields,
                castedBuilder.interfaces,
                castedBuilder.embeddedFields,
            )
        }
    }
}
