package hu.peltafen.onkormanyzatom.view.base

/**
 * The activity that hosts SplashFragment: it adds the screen under the splash, then removes the
 * splash's container when the splash is gone.
 */
interface SplashContainer {
    fun addUnderlyingFragment()
    fun removeSplashContainer()
}
