package savedstate

import app.ble.impl.BleCenterImpl

/** Hands out the state held by a BleCenterImpl state map (kind 0). */
class StateProvider(val owner: BleCenterImpl, val kind: Int)
