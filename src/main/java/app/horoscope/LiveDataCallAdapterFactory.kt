/*
 * Supplies the call adapter that lets service methods return LiveData<ApiResponse<X>>. It takes X,
 * the argument of the inner type, as the body type Retrofit converts, and throws if that inner
 * type is not parameterized.
 */
package app.horoscope

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        val responseType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(responseType)
    }

}
