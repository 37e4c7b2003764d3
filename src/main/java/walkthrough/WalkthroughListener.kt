package walkthrough

/**
 * Told when the user closes a walkthrough.
 */
interface WalkthroughListener {
    /**
     * Called on the dialog's dismiss, whether by OK, back or a tap outside.
     */
    fun onClose()
}
