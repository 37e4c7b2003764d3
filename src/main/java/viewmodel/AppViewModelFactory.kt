/*
 * Creates a HoroscopeViewModel with the application for any requested class it can be assigned to,
 * and throws for every other class, so this factory yields only that view model.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import horoscope.ui.HoroscopeViewModel

/**
 * Builds the horoscope card's view model.
 */
class AppViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HoroscopeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HoroscopeViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
