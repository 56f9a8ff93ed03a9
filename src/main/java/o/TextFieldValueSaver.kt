package o

internal object TextFieldValueSaver : (getChildVerticalGravity, TextFieldValue) -> Any {
    override fun invoke(scope: getChildVerticalGravity, state: TextFieldValue): Any {
        // Saves text then selection. This order must match the indices TextFieldValueParser reads.
        // Composition is not saved, so a restored value has none.
        return `Payload$SiteDetails`.`MediaBrowserCompat$CustomActionResultReceiver`(
            `WindowInsetsCompat$Impl29`.RemoteActionCompatParcelizer(
                state.text,
                `WindowInsetsCompat$Impl29`.IconCompatParcelizer(),
                scope
            ),
            `WindowInsetsCompat$Impl29`.RemoteActionCompatParcelizer(
                state.selection,
                `WindowInsetsCompat$Impl29`.`MediaBrowserCompat$CustomActionResultReceiver`(clearAccessibilityFocus.RemoteActionCompatParcelizer),
                scope
            )
        )
    }
}
