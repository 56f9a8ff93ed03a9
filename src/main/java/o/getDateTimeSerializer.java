package o;

/** The screen SerialPayloadSender.openScreen opens; nothing in the tree makes one yet. */
public final class getDateTimeSerializer {
}
