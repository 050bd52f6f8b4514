package hooks;

/** Makes the digest the caller hashes with (DeviceInfo2: SHA-256). */
public interface EventHook {
    Object createDigest();
}
