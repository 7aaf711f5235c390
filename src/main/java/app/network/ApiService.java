/*
 * Retrofit generates the implementation of these methods from their annotations, and each method
 * returns a Call that the caller enqueues; with ApiClient's executor the callback then runs on the
 * main thread. On the shared "api" path the Java method only decides which class Gson decodes the
 * reply into, so methods with the same reply type differ only in the map their caller fills. The
 * few calls off that path use a form body, multipart parts or a full URL instead.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.fee.payment.FeePaymentRequest;
import app.circular.CircularDetailResponse;
import app.circular.CircularListResponse;
import app.fees.model.FeesResponse;
import app.fees.model.ConcessionResponse;
import app.fees.model.DueFeesResponse;
import app.fees.model.PaymentGatewayConfig;
import app.gallery.model.GalleryFoldersResponse;
import app.gallery.model.GalleryResult;
import app.homework.model.HomeworkListResponse;
import app.model.AppStatus;
import app.model.ChildListResponse;
import model.StudentProfile;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import timetable.TimetableResponse;

/**
 * The ERP server's requests. Every request that carries a "tag" posts its map as a JSON body to
 * one path, and the server answers by that tag.
 */
public interface ApiService {

    /**
     * The relative path is joined to the client's base URL; Retrofit refuses a base URL whose path
     * does not end in "/", so every base passed to ApiClient needs that trailing slash.
     */
    @POST("api")
    Call<ChildListResponse> login(@Body HashMap<String, String> body);

    /** The modules of the user's branch; sent with branch_id, username and pass, without a tag. */
    @POST("module")
    Call<Object> callModuleApi(@Body Map<String, Object> body);

    /**
     * Object-valued maps can hold numbers, lists or nested objects, which Gson writes by their
     * runtime type; String maps hold text only.
     */
    @POST("api")
    Call<AppStatus> verifyVersion(@Body HashMap<String, Object> body);

    /**
     * The reply is kept as a raw ResponseBody, not decoded, and the caller must read or close its
     * stream.
     */
    @POST("api")
    Call<ResponseBody> sendPushNotifications(@Body HashMap<String, Object> body);

    @POST("api")
    Call<FeesResponse> getFeeDetails(@Body HashMap<String, Object> body);

    /**
     * FeesResponse and DueFeesResponse replies share this path; only the tag the caller puts in
     * the map tells the server which one to send.
     */
    @POST("api")
    Call<DueFeesResponse> getFees(@Body HashMap<String, Object> body);

    @POST("api")
    Call<PaymentGatewayConfig> getPgParams(@Body HashMap<String, String> body);

    /**
     * The body here is a typed object rather than a map: Gson writes FeePaymentRequest's fields as
     * the JSON keys.
     */
    @POST("api")
    Call<ConcessionResponse> savePgData(@Body FeePaymentRequest body);

    @POST("api")
    Call<StudentProfile> getProfile(@Body HashMap<String, String> body);

    /**
     * Student and teacher timetables both decode into timetable.TimetableResponse; getDepartments
     * uses a different class with the same simple name, so that one is written with its full
     * package.
     */
    @POST("api")
    Call<TimetableResponse> getStudentTimetable(@Body HashMap<String, String> body);

    @POST("api")
    Call<TimetableResponse> getTeacherTimetable(@Body HashMap<String, String> body);

    @POST("api")
    Call<TeacherCourseResponse> getTeacherSclAttendanceList(@Body HashMap<String, String> body);

    /**
     * The attendance summary and the college status both decode into TeacherBatchResponse, the
     * type CourseView.onBatchesLoaded receives.
     */
    @POST("api")
    Call<TeacherBatchResponse> getTeacherSclAttendanceSummary(@Body HashMap<String, String> body);

    @POST("api")
    Call<TeacherBatchResponse> getTeacherClgAttendanceStatus(@Body HashMap<String, Object> body);

    @POST("api")
    Call<HomeworkListResponse> getTeacherHomework(@Body HashMap<String, String> body);

    // fees: the invoice is made on inst_url (no tag)
    @retrofit2.http.FormUrlEncoded
    @POST("esh/reports/Finance/generate_invoice")
    Call<okhttp3.ResponseBody> generateInvoice(@retrofit2.http.Field("student_id") String studentId,
                                               @retrofit2.http.Field("bill_number") String billNumber,
                                               @retrofit2.http.Field("Branch_id") String branchId);

    // ---- attendance, courses and timetable ----

    @POST("api")
    Call<app.core.net.model.StudentDetails> getStudentAttendance(@Body HashMap<String, String> body);

    /**
     * This TeacherSubjectResponse is the one in app.core.net.model; getSubjects below returns the
     * class of that name in app.teacher.subject.
     */
    @POST("api")
    Call<app.core.net.model.TeacherSubjectResponse> getSubjectList(@Body HashMap<String, String> body);

    @POST("api")
    Call<app.model.timetable.TimetableResponse> getDepartments(@Body java.util.Map<String, Object> body);

    @POST("api")
    Call<app.teacher.semester.TeacherSemesterResponse> getSemesters(@Body java.util.Map<String, Object> body);

    @POST("api")
    Call<app.teacher.subject.TeacherSubjectResponse> getSubjects(@Body java.util.Map<String, Object> body);

    /**
     * Section and college student lists decode into the same StudentListResponse.
     */
    @POST("api")
    Call<app.model.student.StudentListResponse> getSectionStudents(@Body java.util.Map<String, Object> body);

    @POST("api")
    Call<app.model.student.StudentListResponse> getCollegeStudents(@Body java.util.Map<String, Object> body);

    /**
     * AttendanceListActivity puts a list of StudentRecord objects under "students", which a String
     * map could not hold; Gson writes it as a JSON array of their fields.
     */
    @POST("api")
    Call<app.core.net.model.AlertResponse> postAttendance(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.subjects.model.SubjectsResponse> getCourse(@Body HashMap<String, String> body);

    // circulars, homework, gallery
    @POST("api")
    Call<CircularListResponse> getCircularList(@Body HashMap<String, String> body);

    @POST("api")
    Call<CircularDetailResponse> getCircularDetail(@Body HashMap<String, String> body);

    @POST("api")
    Call<GalleryFoldersResponse> getGalleryFolders(@Body HashMap<String, String> body);

    @POST("api")
    Call<GalleryResult> getGalleryImages(@Body HashMap<String, String> body);

    /** A file (circular, homework attachment, gallery image or video) by its full URL. */
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    // transport
    @POST("api")
    Call<app.transport.RouteListResponse> getRouteList(@Body HashMap<String, String> body);

    @POST("api")
    Call<app.transport.LocationResponse> trackLocation(@Body HashMap<String, String> body);

    // ---- library ----

    @POST("api")
    Call<app.library.model.BookCategoryResponse> getLibraryStatus(@Body HashMap<String, Object> body);

    /**
     * Search and the full catalog share LibraryBooksResponse; only the tag and map entries tell
     * them apart.
     */
    @POST("api")
    Call<app.library.model.catalog.LibraryBooksResponse> searchBooks(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.library.model.catalog.LibraryBooksResponse> getLibraryBooks(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.library.model.catalog.StatusResponse> getLibraryRecords(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.library.model.LibraryLogResponse> getLibraryIssues(@Body HashMap<String, Object> body);

    // ---- hostel ----

    @POST("api")
    Call<app.changes.ChangeListResponse> getHostelInfo(@Body HashMap<String, Object> body);

    /**
     * There are two ChangeListResponse classes: getHostelInfo uses the one in app.changes,
     * getRoomRequests below the one in app.model.changes.
     */
    @POST("api")
    Call<app.changes.summary.ChangeListSummary> getHostelRooms(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.changes.ChangeListResponse> getRoomRequests(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.remark.model.RemarkStatusResponse> getHostelFees(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.remark.model.hostel.detail.HostelDetailResponse> getHostelDetail(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.partner.PartnerDetailResponse> getRoomPartners(@Body HashMap<String, Object> body);

    // leave and gate pass
    @POST("api")
    Call<app.model.leave.LeaveListResponse> getLeaveList(@Body HashMap<String, Object> body);

    @POST("api")
    Call<app.model.leave.LeaveStatusResponse> getLeaveRequests(@Body HashMap<String, Object> body);

    /**
     * LeaveRequest is both the body and the reply type: Gson writes this object's fields out and
     * reads the answer into a new LeaveRequest.
     */
    @POST("api")
    Call<app.gatepass.model.LeaveRequest> requestGatepass(@Body app.gatepass.model.LeaveRequest body);

    @POST("api")
    Call<app.gatepass.model.GatePassResponse> getGatepassList(@Body HashMap<String, String> body);

    // HR for staff
    @POST("api")
    Call<app.model.response.BasicResponse> getTeacherLeave(@Body HashMap<String, Object> body);

    /**
     * Multipart on its own path: each PartMap entry becomes a part named by its key, and file is
     * sent as one more part with its own headers.
     */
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
