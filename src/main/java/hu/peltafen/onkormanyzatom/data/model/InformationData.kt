package hu.peltafen.onkormanyzatom.data.model

/**
 * A row of an information list.
 */
interface InformationData {
    val id: Long
    val title: String
    val url: String?
}
