package adapter

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * A call adapter whose body type is [responseType] and whose result [factory] makes from the call.
 */
class ResponseCallAdapter<T>(
    private val responseType: Type,
    private val factory: (Call<*>) -> Any,
) : CallAdapter<T, Any> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Any = factory(call)
}
