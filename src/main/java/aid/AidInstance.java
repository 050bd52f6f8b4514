package aid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The APM SDK's instances by app id (aid), each with the device id (did) it reports under; none until one is made. */
public final class AidInstance {
    private static final Map<String, AidInstance> INSTANCES = new ConcurrentHashMap<>();

    private final String did;

    public AidInstance(String aid, String did) {
        this.did = did;
        INSTANCES.put(aid, this);
    }

    public static AidInstance get(String aid) {
        return aid == null ? null : INSTANCES.get(aid);
    }

    public String getDid() {
        return did;
    }
}
