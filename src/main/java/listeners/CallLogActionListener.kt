package listeners

/** Start/end hooks AppUtils implements (both empty there). */
interface CallLogActionListener {
    fun onActionStart()
    fun onActionEnd()
}
