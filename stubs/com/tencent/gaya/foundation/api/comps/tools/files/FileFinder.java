// Stand-in for the map provider SDK's file finder (vendor SDK, see stubs/com/tencent): the type of its policy for too
// many open file descriptors.
package com.tencent.gaya.foundation.api.comps.tools.files;

public interface FileFinder {
    interface FileDescOverflowPolicy {
    }
}
