package o;

public final class AudienceState {
    /**
     * Never assigned in this class; something must set it before it is read.
     */
    public static AudienceState INSTANCE;
    public CampaignCache<CampaignClassic> campaigns;

    public AudienceState() {
        this.campaigns = CampaignCache.create();
    }
}
