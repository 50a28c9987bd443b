package dashboard2

import app.api.RetrofitProvider
import com.dalvara.sfa.model.attendance.AttendanceRequest

/**
 * Submits the request unchanged and suspends until the server responds.
 */
suspend fun saveAttendance(request: AttendanceRequest) = RetrofitProvider.apiService.submitAttendance(request)
