package o;

/** The name-and-consent question presenter's contract, as o.setAnswerView overrides it. */
public interface setInstructions {
    void MediaBrowserCompat$CustomActionResultReceiver(String str);

    void RemoteActionCompatParcelizer(String str);

    void RemoteActionCompatParcelizer(boolean z);

    void IconCompatParcelizer(boolean z);

    void read(String str, String str2, boolean z, String str3, String str4);

    void IconCompatParcelizer();
}
