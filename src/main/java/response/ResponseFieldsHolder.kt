package response

import com.fenvevia.base.network.util.NetworkCoreLogs

/** Reply fields in which an empty array stands for null, unless the target type holds an array. */
object ResponseFieldsHolder {
    val nullableArrayKeys: List<String> = listOf("respondData", "data")

    val logger = NetworkCoreLogs.getLogger("ResponseFields")
}
