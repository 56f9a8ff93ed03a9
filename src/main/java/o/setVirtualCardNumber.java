/*
 * Deletes the stored files of one session, which it looks up by id in the store passed to the
 * constructor. A session in status 4, 5 or 6 has its version directory removed if that directory
 * exists. Status 5 or 6 also removes an entry named after the version under the session's
 * directory. Success returns null. Any other status throws setPoints carrying the id.
 */
package o;

import java.io.File;
import java.util.Arrays;

public final class setVirtualCardNumber implements getMarketingOfferDescription {
    private int sessionId;
    private getMarketingOfferName store;

    public setVirtualCardNumber(getMarketingOfferName store, int sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }

    @Override
    public final Object execute() {
        getMarketingOfferName sessionStore = this.store;
        int id = this.sessionId;
        getMarketingExternalOfferName session = sessionStore.getSession(id);
        int status = session.state.status;
        // Only sessions in one of the terminal states 4, 5 or 6 may be deleted.
        boolean terminal = status == 5 || status == 6 || status == 4;
        if (terminal) {
            getLoyaltyPayment storage = sessionStore.storage;
            String name = session.state.name;
            int stateId = session.id;
            long version = session.state.version;
            // The existence check means a session whose version directory is already gone still
            // passes, so the call can be repeated.
            if (storage.getVersionDirectory(name, stateId, version).exists()) {
                storage.delete(storage.getVersionDirectory(name, stateId, version));
            }
            // Status is read again here, so a session in status 4 stops after the version
            // directory and keeps the version entry.
            int currentStatus = session.state.status;
            if (currentStatus == 5 || currentStatus == 6) {
                storage = sessionStore.storage;
                String stateName = session.state.name;
                int currentId = session.id;
                getMarketingCategoryName state = session.state;
                long stateVersion = state.version;
                // The path is the session directory joined with the version in decimal; version 3
                // under directory d gives d/3.
                File file = new File(storage.getDirectory(stateName, currentId), String.valueOf(stateVersion));
                if (file.exists()) {
                    storage.delete(new File(storage.getDirectory(state.name, currentId), String.valueOf(stateVersion)));
                }
            }
            return null;
        }
        // Arrays.copyOf turns the id into a one-element argument array, so id 7 gives the message
        // "Could not safely delete session 7 ...".
        throw new setPoints(String.format("Could not safely delete session %d because it is not in a terminal state.", Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1)), id);
    }
}
