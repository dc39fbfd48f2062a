package hu.peltafen.onkormanyzatom.view.dialog

/**
 * How a dialog was left: its positive or negative button, or dismissed (back, outside tap).
 */
enum class DialogReaction {
    POSITIVE,
    NEGATIVE,
    DISMISS
}
