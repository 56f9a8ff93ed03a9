/*
 * Defaults: a no-op layer block and constraints built from zero-to-Int.MAX_VALUE bounds.
 */
@file:JvmName("LayoutDefaults")

package o

val defaultLayerBlock: (LayerScope) -> Unit = {}

val defaultConstraints: Long = ConstraintsFactory.create(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)
