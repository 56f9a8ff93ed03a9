/*
 * Screen built on CachedViewsBase; its onDestroyView adds nothing beyond the superclass call.
 */
package o

class ChoiceFragment : CachedViewsBase(), ScreenContract {
  override fun onDestroyView() {
    super.onDestroyView()
  }
}
