package flags;

/** A switch that is on locally (key) or remotely (remoteKey). */
public interface SwitchConfig {
    boolean isSwitchOn(String key, String remoteKey);
}
