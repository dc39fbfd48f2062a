package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * The shape of a dashboard tile: a HORIZONTAL tile takes a whole row, a SQUARE one half of it.
 */
enum class ModuleType(val spanSize: Int) {
    HORIZONTAL(2),
    SQUARE(1)
}
