package o

import androidx.fragment.app.Fragment

/** Guess: the account module's details screen (AccountModuleImpl); nothing in the tree shows its content. */
class DetailsFragment : Fragment()
