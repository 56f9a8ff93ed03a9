package app

/** Whether the sign-up in progress came from a social account (the form's title reads it). */
object SignUpState {
    var isSocial = false
        private set

    fun setSocialSignUp(social: Boolean) {
        isSocial = social
    }
}
