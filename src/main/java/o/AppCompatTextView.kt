package o

/**
 * The colour-scheme role that the divider defaults (ColorDefaults) name. guess: only the role they
 * read; nothing in the tree maps it to a colour.
 */
enum class AppCompatTextView {
    OutlineVariant
}
