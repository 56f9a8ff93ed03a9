package app

/** The first launcher LauncherDispatcher registers. Guess: its handling is pinned by nothing in the tree. */
class PrimaryLauncher : Launcher
