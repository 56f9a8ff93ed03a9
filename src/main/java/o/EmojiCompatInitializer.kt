/*
 * Exposes the top-level read to Java as EmojiCompatInitializer.read. It forwards id and its three
 * defaultable arguments to onGetLayoutInflater, passing dismissNow.write() as the fourth argument.
 */
@file:JvmName("EmojiCompatInitializer")

package o

fun read(
    id: Int,
    loss: dismissAllowingStateLoss = dismissAllowingStateLoss.read.read(),
    style: InflaterStyle = InflaterStyle.defaultValue(),
    fragmentContainer: createFragmentContainer = createFragmentContainer.write(),
): setScrimColor = onGetLayoutInflater(id, loss, style, dismissNow.write(), fragmentContainer)
