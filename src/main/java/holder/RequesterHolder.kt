package holder

/** Holds a permission request's requester. */
class RequesterHolder(@JvmField val requester: Any?)
