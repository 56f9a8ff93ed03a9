/*
 * Acts as a zero-argument function that yields the text input's current text, or null when the I/O
 * handler reports an anonymous class or the input is hidden.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FuelAccessNameProvider(private val fuelAccessDetail: FuelAccessDetail) : Lambda<String?>(0), Function0<String?> {

    fun read(): String? {
        if (this.fuelAccessDetail.ioHandler.isAnonymousClass()) {
            return null
        }
        val textFieldState: BPSecureTextInputEditText = FuelAccessDetail.textInput(fuelAccessDetail)
        if (textFieldState.hidden) {
            return null
        } else {
            // The text is read again on every call, and nothing is cached between calls.
            val text = textFieldState.state().receiver.text
            return text
        }
    }

    override fun invoke(): String? {
        return read()
    }
}
