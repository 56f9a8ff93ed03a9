package o

/**
 * The landing screen as the app shows it: LandingFragment with nothing changed.
 */
class DefaultLandingFragment : LandingFragment()
