// Stand-in for an internal of the map provider's SDK (vendor SDK, see stubs/com/tencent), under its shrunk name: a file
// finder that takes the policy for too many open file descriptors (and keeps nothing).
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;

public final class x0_2 {
    public static void a(x0_2 finder, FileFinder.FileDescOverflowPolicy policy) {
    }
}
