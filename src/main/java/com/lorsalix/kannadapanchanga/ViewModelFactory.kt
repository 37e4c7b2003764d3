/*
 * Builds the app's view models from one Application for a ViewModelProvider. create checks the
 * requested class against seven types in order and constructs the first match. Each gets the
 * application, except MantraViewModel, which gets a new MusicRepository made from it. Any other
 * class throws IllegalArgumentException.
 */
package com.lorsalix.kannadapanchanga

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.music.MusicRepository
import app.viewmodel.CalendarViewModel
import app.viewmodel.DailyViewModel
import app.viewmodel.FastingViewModel
import app.viewmodel.FestivalViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.MuhurthViewModel
import mantra.MantraViewModel

class ViewModelFactory(private val application: Application): ViewModelProvider.Factory  {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom is true when the listed class is modelClass or a subtype of it, so
            // a request for ViewModel itself matches here and returns a CalendarViewModel.
            modelClass.isAssignableFrom(CalendarViewModel::class.java) -> {
                return CalendarViewModel(application) as T
            }
            modelClass.isAssignableFrom(DailyViewModel::class.java) -> {
                return DailyViewModel(application) as T
            }
            modelClass.isAssignableFrom(FestivalViewModel::class.java) -> {
                return FestivalViewModel(application) as T
            }
            modelClass.isAssignableFrom(FastingViewModel::class.java) -> {
                return FastingViewModel(application) as T
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                return HomeViewModel(application) as T
            }
            modelClass.isAssignableFrom(MantraViewModel::class.java) -> {
                // Each call builds a new MusicRepository, so MantraViewModel instances do not
                // share one.
                return MantraViewModel(MusicRepository(application)) as T
            }
            modelClass.isAssignableFrom(MuhurthViewModel::class.java) -> {
                return MuhurthViewModel(application) as T
            }
            else -> {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }


}
