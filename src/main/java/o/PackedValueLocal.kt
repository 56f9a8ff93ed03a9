/*
 * A composition local for PackedValue, defaulting to Unspecified under structural equality.
 */
@file:JvmName("PackedValueLocal")

package o

@Suppress("UNCHECKED_CAST")
val localPackedValue: ProvidableLocal<PackedValue> =
    DynamicProvidableLocal(StructuralPolicy as EqualityPolicy<PackedValue>) { PackedValue.Unspecified }
