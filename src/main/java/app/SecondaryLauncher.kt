package app

/** The second launcher LauncherDispatcher registers. Guess: its handling is pinned by nothing in the tree. */
class SecondaryLauncher : Launcher
