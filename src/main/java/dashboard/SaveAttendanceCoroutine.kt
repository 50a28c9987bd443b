package dashboard

import app.api.RetrofitProvider
import com.dalvara.sfa.model.attendance.AttendanceRequest

/**
 * Submits the request unchanged and suspends until the server responds.
 */
/** The block form DashboardActivity launches. */
class SaveAttendanceCoroutine(private val request: AttendanceRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? = saveAttendance(request)
}

suspend fun saveAttendance(request: AttendanceRequest) = RetrofitProvider.apiService.submitAttendance(request)
