package com.fenvevia.ble.baseble.common

/** Which app runs the connect code: the super app (near-field control) or the link app; its ordinal is stored. */
enum class ProjectType {
    SUPER_APP_PROJECT,
    DETACHABLE_PAD_PROJECT,
}
