package network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * A Retrofit adapter that converts the [Call] into a [LiveData] of [ApiResponse].
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        // Unwraps the return type in two steps: for LiveData of ApiResponse of a List of ShopItem,
        // this first gets ApiResponse of a List of ShopItem. The cast throws if the return type
        // has no type arguments.
        val observableType = getParameterUpperBound(0, (returnType as ParameterizedType))
        val rawObservableType = observableType as? ParameterizedType

        val type: Type

        if (rawObservableType == null) {

            throw IllegalArgumentException("resource must be parameterized")

        } else {

            // The second step yields List of ShopItem, the type Gson reads the body as.
            type = getParameterUpperBound(0, rawObservableType)
        }

        return LiveDataCallAdapter<Any>(type)
    }
}
