/*
 * Bundles the app configuration into one immutable record; every entry except the module list may
 * be null.
 */
package hu.peltafen.onkormanyzatom.data.model

data class ConfigData(
    val educationalTrailOfflineImages: UrlHash?,
    val images: UrlHash?,
    val streets: UrlHash?,
    val radio: RadioStream?,
    val streamTv: Url?,
    val youTube: Youtube?,
    val lunchPayment: List<LunchPayment>?,
    val problems: ProblemReport?,
    val smartMap: SmartMap?,
    val modules: List<Module>
)
