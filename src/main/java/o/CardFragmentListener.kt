package o

/** Told by the card page (CardFragment); its callers name no calls. */
interface CardFragmentListener
