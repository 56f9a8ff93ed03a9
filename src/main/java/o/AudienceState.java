/*
 * Holds one BehaviorSubject, which replays the latest CampaignClassicConstants value to new
 * subscribers.
 */
package o;

public final class AudienceState {
    public static AudienceState INSTANCE;
    public io.reactivex.subjects.BehaviorSubject<CampaignClassicConstants> campaigns;

    public AudienceState() {
        this.campaigns = io.reactivex.subjects.BehaviorSubject.create();
    }
}
