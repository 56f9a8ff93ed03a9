package o;

/** The profile SerialPayloadSender.showProfile shows; nothing in the tree makes one yet. */
public final class shouldHideProfileIcon {
}
