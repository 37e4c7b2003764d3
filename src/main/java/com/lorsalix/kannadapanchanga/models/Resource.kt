/*
 * Wraps a result as Success, Loading or DataError, each carrying optional data and an error code.
 */
package com.lorsalix.kannadapanchanga.models

sealed class Resource<T>(var data: T? = null, val errorCode: Int? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    /**
     * DataError always has null data.
     */
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)
}
