/*
 * Pairs each screen with a string resource ID held in the mutable field resId.
 */
package o

import androidx.annotation.StringRes

enum class ScreenMessage(
        @StringRes @JvmField var resId: Int
) {
    EMPTY(2131886724),
    MORE_SCREEN(2131887728),
    ACCOUNT_SCREEN(2131887727),
    HOW_IT_WORKS_SCREEN_NOT_SUBSCRIBED(2131887742),
    HOW_IT_WORKS_SCREEN_CANCELED(2131887729);
}
