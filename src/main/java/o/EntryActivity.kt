package o

/** Guess: the app's entry, its launcher activity (AccountModuleImpl.entryClassName). */
typealias EntryActivity = com.bp.mobile.bpme.SplashScreenActivity
