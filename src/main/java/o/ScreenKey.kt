package o

/** A key naming a screen (GiftingMessageFragment.Screen); it carries no members. */
abstract class ScreenKey
