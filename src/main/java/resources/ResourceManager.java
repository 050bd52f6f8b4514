package resources;

import com.fenvevia.base.util.ContextUtil;
import java.io.File;

/** Where the device id is kept: dir is the file in the app's files folder that holds the device UUID (DeviceInfo2). */
public final class ResourceManager {
    private static ResourceManager instance;
    public Object dir;

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
            instance.dir = new File(ContextUtil.getApplication().getFilesDir(), "device_uuid");
        }
        return instance;
    }
}
