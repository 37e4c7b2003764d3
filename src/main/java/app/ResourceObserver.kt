package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Hands each value of a fragment's LiveData to a handler while the fragment's view lives.
 */
object ResourceObserver {
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, handler: (T) -> Unit) {
        // Tied to the view lifecycle, so delivery stops at onDestroyView. Calling this before the
        // view exists throws.
        liveData.observe(fragment.viewLifecycleOwner) { handler(it) }
    }
}
