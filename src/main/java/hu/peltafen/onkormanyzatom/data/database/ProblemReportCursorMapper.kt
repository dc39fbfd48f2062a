/*
 * Builds a ProblemReport from the Cursor's current row, reading the visibility flag, coordinate
 * hash and zoom level by column name; only the map position comes from ConfigDBHelper instead of
 * the row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.ProblemReport
import hu.peltafen.onkormanyzatom.util.getValue

internal object ProblemReportCursorMapper : (Cursor) -> ProblemReport {
    override fun invoke(it: Cursor): ProblemReport {
        // The Cursor must already sit on a row. A (Cursor) -> ProblemReport function is expected
        // here, so this object can be passed directly.
        return ProblemReport(
            it.getValue<Boolean>(it.getColumnIndex("unsolved_problems_visible")),
            it.getValue<String?>(it.getColumnIndex("coordinate_hash")),
            it.getValue<Float?>(it.getColumnIndex("zoom_level")),
            ConfigDBHelper.getMapPosition("problem_report")
        )
    }
}
