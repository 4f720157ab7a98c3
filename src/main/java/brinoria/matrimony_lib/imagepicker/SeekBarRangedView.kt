package brinoria.matrimony_lib.imagepicker

/**
 * A DSL code-snippet to create an action listener
 *
 * @param onChanged the action when the seekbar change
 * @param onChanging the action when the seekbar changing
 */
fun SeekBarRangedView.addActionListener(
    onChanged: (leftValue: Float, rightValue: Float) -> Unit = { _, _ -> },
    onChanging: (leftValue: Float, rightValue: Float) -> Unit = { _, _ -> },
): SeekBarRangedView.SeekBarRangedChangeCallback {
    // Both actions default to no-ops, so a caller can pass only the one it needs.
    val callback = object : SeekBarRangedView.SeekBarRangedChangeCallback {
        override fun onChanged(leftValue: Float, rightValue: Float) {
            onChanged.invoke(leftValue, rightValue)
        }

        override fun onChanging(leftValue: Float, rightValue: Float) {
            onChanging.invoke(leftValue, rightValue)

        }

    }
    // The callback is registered and then returned, so the caller keeps a handle to it.
    setActionCallback(callback)
    return callback
}
