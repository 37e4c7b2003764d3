/*
 * Shows a hint dialog for a key at most once. The key is marked as seen in the walkthrough
 * preferences before the dialog opens, so a hint dismissed early or interrupted is not shown
 * again. The listener is told when the dialog is dismissed.
 */
package v8

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import walkthrough.WalkthroughListener

/**
 * A one-time hint on a view: a title and a text shown once per key, then remembered.
 */
class SpotLightWalkthrough(private val context: Context?, private val listener: WalkthroughListener) {

    private val prefs = context?.getSharedPreferences("walkthrough", Context.MODE_PRIVATE)

    /**
     * With a null context, prefs is null and the comparison is false, so nothing is shown.
     * Otherwise it stays true until the key is stored, which also keeps the !! in show from
     * throwing.
     */
    fun shouldShow(key: String): Boolean = prefs?.getBoolean(key, false) == false

    fun show(key: String, view: View?, fragment: Fragment, @StringRes title: Int, @StringRes content: Int) {
        // The fragment must still be added and the view non-null, or the key is left unmarked for
        // a later try.
        if (view == null || !shouldShow(key) || !fragment.isAdded) return
        prefs!!.edit().putBoolean(key, true).apply()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { listener.onClose() }
            .show()
    }
}
