package deviceinfo;

import android.os.Bundle;

/** Device information as a Bundle (DeviceInfo2). */
public interface DeviceInfoSource {
    Bundle getBundle();
}
