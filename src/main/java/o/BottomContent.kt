package o

/** The optional content a TitleTextState shows under its items. */
class BottomContent
