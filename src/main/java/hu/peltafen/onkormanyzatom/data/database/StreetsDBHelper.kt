package hu.peltafen.onkormanyzatom.data.database

import java.io.File

/**
 * The streets database is a file downloaded as a whole (see SplashViewModel.downloadStreetsDb).
 */
object StreetsDBHelper {

    private const val DB_FILE_NAME = "streets.db"

    fun getDBFile(parent: File) = File(parent, DB_FILE_NAME)
}
