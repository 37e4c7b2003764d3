/*
 * Open base for the app's view models, giving subclasses access to the Application.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class AppViewModel(application: Application) : AndroidViewModel(application)
