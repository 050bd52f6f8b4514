package bridge

/** Collects the values handed to it as text (ConnectTask kind 1). */
class BridgeHost {
    @JvmField
    val entries: MutableList<String> = ArrayList()
}
