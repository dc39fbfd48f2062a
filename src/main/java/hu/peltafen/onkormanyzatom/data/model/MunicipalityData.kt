package hu.peltafen.onkormanyzatom.data.model

/**
 * Reply of the self-government data call. No caller reads any of its fields.
 */
class MunicipalityData
