package concurrent

/** The app's coroutine dispatchers, as bound in the DI container. */
class AppDispatchers
