package survey

/**
 * A refined position of the survey point: where, its accuracy in metres and the base station it
 * was solved against. While one is set it is shown, exported and copied instead of the averaged
 * point.
 */
data class PpkFix(val latitude: Double, val longitude: Double, val accuracy: Double, val base: String)
