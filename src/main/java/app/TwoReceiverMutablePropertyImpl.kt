/*
 * Mutable property over two receivers whose setter object is built on first use and then cached,
 * with calls forwarded through it.
 */
package app

class TwoReceiverMutablePropertyImpl<D, E, V>(
    signature: PropertyContainer,
    signer: PropertyDescriptor
) : TwoReceiverPropertyImpl<D, E, V>(signature, signer), TwoReceiverMutableProperty<D, E, V> {

    // The setter is created on first use
    private val lazySetter: LazyValues.LazyValue<Setter<D, E, V>> =
        LazyValues.LazyValue { Setter(this) }

    /**
     * Reports the enclosing property as its owner; invoke passes all three arguments to call on
     * the lazily created setter.
     */
    class Setter<D, E, V>(
        private val property: TwoReceiverMutablePropertyImpl<D, E, V>
    ) : PropertyImpl.Setter<V>(), TwoReceiverPropertySetter<D, E, V> {

        override val ownerProperty: PropertyImpl
            get() = property

        override fun invoke(value4: D, extendedData: E, receiptTextOption: V) {
            property.lazySetter.invoke().call(value4, extendedData, receiptTextOption)
        }
    }
}
