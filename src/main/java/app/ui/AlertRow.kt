package app.ui

/** One row of the recent sessions a name filter finds (AlertTask case 4): a saved local session. */
typealias AlertRow = app.race2.LocalSession
