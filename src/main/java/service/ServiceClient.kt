package service

/** The service API that ServiceFactory(21) looks up in the container (nullable: nothing in the tree binds one). */
interface ServiceApi

/** The default settings a ServiceSource starts from. */
object ServiceDefaults {
    val config: Map<String, Any?> = emptyMap()
}

/** Where a ServiceClient takes its settings from. */
class ServiceSource(val config: Map<String, Any?>)

/** A client of the service, over its source (ServiceFactory(20)). */
class ServiceClient(val source: ServiceSource)
