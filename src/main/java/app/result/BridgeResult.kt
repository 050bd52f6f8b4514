package app.result

/** A result handed back across the bridge to ErrorResponseBuilder.onBridgeResult. */
class BridgeResult
