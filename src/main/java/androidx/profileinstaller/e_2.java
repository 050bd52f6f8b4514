package androidx.profileinstaller;

import java.io.Serializable;

/** The app's merged profile-installer result callback (MsaHelper, DeviceIdProvider): a result code with its diagnostics. */
public interface e_2 {
    void d(int code, Serializable data);
}
