/*
 * Retrofit interface whose four calls all hit the same rashi endpoint and differ only in which
 * period query parameter (day, week, month or year) goes with language. Returning
 * LiveData<ApiResponse<...>> works because RetrofitClient registers LiveDataCallAdapterFactory.
 */
package app.horoscope

import androidx.lifecycle.LiveData
import com.lanmevo.horoscope.data.model.NewHoroscope
import retrofit2.http.GET
import retrofit2.http.Query

interface HoroscopeService {

    @GET("rashi?")
    fun fetchDaily(
        @Query("day") day: String,
        @Query("language") language: String
    ): LiveData<ApiResponse<List<NewHoroscope>>>

    @GET("rashi?")
    fun fetchMonthly(
        @Query("month") month: String,
        @Query("language") language: String
    ): LiveData<ApiResponse<List<NewHoroscope>>>

    @GET("rashi?")
    fun fetchWeekly(
        @Query("week") week: String,
        @Query("language") language: String
    ): LiveData<ApiResponse<List<NewHoroscope>>>

    @GET("rashi?")
    fun fetchYearly(
        @Query("year") year: String,
        @Query("language") language: String
    ): LiveData<ApiResponse<List<NewHoroscope>>>

}
