package app

/** What ApptentiveActivityCallback's factory makes (guess: a plain marker; nothing calls a member of it). */
interface CustomDataProvider
