package hu.peltafen.onkormanyzatom.view.adventure.adventures

/**
 * The adventure fetch the small fetch callbacks of this folder belong to: the view model they
 * report to.
 */
class FetchAdventuresTask(val viewModel: AdventuresViewModel)
