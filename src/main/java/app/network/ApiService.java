package app.network;

import java.util.HashMap;

import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.fee.payment.FeePaymentRequest;
import app.fees.model.FeesResponse;
import app.fees.model2.ConcessionResponse;
import app.fees.model2.LoginResponse;
import app.fees.model2.PaymentGatewayConfig;
import app.homework.model.HomeworkListResponse;
import model.StudentProfile;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import timetable.TimetableResponse;

/**
 * The ERP server's requests. Every request that carries a "tag" posts its map as a JSON body to
 * one path, and the server answers by that tag.
 */
public interface ApiService {

    @POST("api")
    Call<FeesResponse> getFeeDetails(@Body HashMap<String, Object> body);

    @POST("api")
    Call<LoginResponse> getFees(@Body HashMap<String, Object> body);

    @POST("api")
    Call<PaymentGatewayConfig> getPgParams(@Body HashMap<String, String> body);

    @POST("api")
    Call<ConcessionResponse> savePgData(@Body FeePaymentRequest body);

    @POST("api")
    Call<StudentProfile> getProfile(@Body HashMap<String, String> body);

    @POST("api")
    Call<TimetableResponse> getStudentTimetable(@Body HashMap<String, String> body);

    @POST("api")
    Call<TimetableResponse> getTeacherTimetable(@Body HashMap<String, String> body);

    @POST("api")
    Call<TeacherCourseResponse> getTeacherSclAttendanceList(@Body HashMap<String, String> body);

    @POST("api")
    Call<TeacherBatchResponse> getTeacherSclAttendanceSummary(@Body HashMap<String, String> body);

    @POST("api")
    Call<TeacherBatchResponse> getTeacherClgAttendanceStatus(@Body HashMap<String, Object> body);

    @POST("api")
    Call<HomeworkListResponse> getTeacherHomework(@Body HashMap<String, String> body);

    // leave and gate pass (issue 10)
    @POST("api")
    Call<app.model.leave.LeaveListResponse> getLeaveList(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.leave.LeaveStatusResponse> getLeaveRequests(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.gatepass.model.LeaveRequest> requestGatepass(@Body app.gatepass.model.LeaveRequest body);

    @POST("api")
    Call<app.gatepass.model.GatePassResponse> getGatepassList(@Body HashMap<String, String> body);

    // HR for staff (issue 11)
    @POST("api")
    Call<app.model.response.BasicResponse> getTeacherLeave(@Body HashMap<String, Object> body);

    @retrofit2.http.Multipart
    @POST("hr/report")
    Call<okhttp3.ResponseBody> getMyReport(@retrofit2.http.PartMap java.util.Map<String, okhttp3.RequestBody> parts,
                                           @retrofit2.http.Part okhttp3.MultipartBody.Part file);

    @POST("api")
    Call<app.model.salary.SalaryResponse> getSalaryStructure(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.response.BasicResponse> addRequisition(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.requisition.RequisitionListResponse> getRequisitionList(@Body HashMap<String, Object> body);
}
