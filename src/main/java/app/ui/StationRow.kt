package app.ui

/**
 * One row of the survey station list: the upload Report of a recording (StationLoader loads one
 * per id).
 */
typealias StationRow = app.race2.Report
