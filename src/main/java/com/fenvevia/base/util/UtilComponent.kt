package com.fenvevia.base.util

/** The util module's component as a local (test) configuration binds it (DiModuleBlock 16); kind selects its role. */
class UtilComponent(@JvmField val kind: Int)
