package o

/**
 * Draws the painter into this modifier chain with customizable alignment and scale.
 *
 * @param painter Painter to be displayed
 * @param sized Whether the painter is sized to its intrinsic size.
 * @param alignment Optional alignment parameter.
 * @param contentScale Strategy for scaling the painter.
 * @param alpha Optional opacity to be applied to the painter when it is rendered.
 * @param colorFilter Optional [evictionCount] to apply to the painter when it is rendered.
 */
fun getOverflowIcon.paint(
    painter: Metrics,
    sized: Boolean = true,
    alignment: getOuterActionMenuPresenter = getOuterActionMenuPresenter.IconCompatParcelizer.IconCompatParcelizer(),
    contentScale: setType = setType.read.read(),
    alpha: Float = 1.0f,
    colorFilter: evictionCount? = null,
) = paintInternal(
    painter,
    sized,
    alignment,
    contentScale,
    alpha,
    colorFilter,
)

/**
 * Wraps the painter settings, plus optional inspector info, into a single modifier element
 * appended to this chain.
 */
private fun getOverflowIcon.paintInternal(
    painter: Metrics,
    sized: Boolean,
    alignment: getOuterActionMenuPresenter,
    contentScale: setType,
    alpha: Float,
    colorFilter: evictionCount?,
) = `MediaBrowserCompat$CustomActionResultReceiver`(
    onRtlPropertiesChanged(
        painter,
        sized,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        // Inspector properties are only recorded when debug inspector info is enabled
        if (`ComponentActivity$ExtraData`.`MediaBrowserCompat$CustomActionResultReceiver`()) {
            // Each parameter is recorded under a fixed key. Keep these keys in step with the
            // parameter list when parameters change.
            fun(callback: SharedElementCallback) {
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("painter", painter))
                // The key is "sizeToIntrinsics", not the parameter name "sized".
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("sizeToIntrinsics", sized))
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("alignment", alignment))
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("contentScale", contentScale))
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("alpha", alpha))
                callback.IconCompatParcelizer.RemoteActionCompatParcelizer.add(getSystemService("colorFilter", colorFilter))
            }
        } else {
            // Without debug inspector info, no properties are recorded and no painter values are
            // captured.
            `ComponentActivity$ExtraData`.read()
        },
    ),
)
