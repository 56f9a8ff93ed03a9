package o

/**
 * The policy page MagicPolicy.open opens; its only caller (CardPresenter.openPolicy) asks for the default one.
 */
sealed class MenuItem2 {
    class Default : MenuItem2()
}
