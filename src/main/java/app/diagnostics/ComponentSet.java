package app.diagnostics;

/** An OAID record as cached in the preferences (ValueHolder.readOaidInfo); absent values stay null. */
public final class ComponentSet {
    public final String id;
    public final String reqId;
    public final Boolean isTrackLimited;
    public final Long takeMs;
    public final Long time;
    public final Integer queryTimes;
    public final Long hwIdVersionCode;
    /** The upload address, where the record names an upload target (TintHolder's log upload). */
    public String endpoint;

    public ComponentSet(String id, String reqId, Boolean isTrackLimited, Long takeMs, Long time, Integer queryTimes, Long hwIdVersionCode) {
        this.id = id;
        this.reqId = reqId;
        this.isTrackLimited = isTrackLimited;
        this.takeMs = takeMs;
        this.time = time;
        this.queryTimes = queryTimes;
        this.hwIdVersionCode = hwIdVersionCode;
    }
}
