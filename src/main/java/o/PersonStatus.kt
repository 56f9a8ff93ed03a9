package o

// Guess: holds whether the registration form's person is highlighted, as its one caller sets it.
object PersonStatus {
    var highlighted = false
    fun update(isHighlighted: Boolean) {
        highlighted = isHighlighted
    }
}
