package o

/** What o.DefaultAnchorFactory makes, a new one each call; nothing reads a member. */
class AnchorConfig
