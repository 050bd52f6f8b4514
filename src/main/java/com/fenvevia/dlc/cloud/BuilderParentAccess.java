package com.fenvevia.dlc.cloud;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Hands the split-out builders the parent that their message passes to newBuilderForType: the
 * BuilderParent type is protected in GeneratedMessageV3 and can only be named inside a message.
 */
public abstract class BuilderParentAccess extends GeneratedMessageV3 {
    private BuilderParentAccess() {
    }

    public static BuilderParent of(Object parent) {
        return (BuilderParent) parent;
    }
}
