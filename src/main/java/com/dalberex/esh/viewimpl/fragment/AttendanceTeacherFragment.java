/*
 * Lets a teacher narrow a class step by step and then fetch its students for attendance on a
 * chosen date. Each spinner has a backing list with a placeholder row at index 0. Choosing a row
 * clears the later lists and requests the next level: batch after course, then either department,
 * lecture, semester and subject for the "College" org type, or section and subject for any other
 * type. Courses, batches and non-college sections and subjects come back through the
 * TeacherAttendanceView callbacks that ApiCaller invokes. Departments, semesters, college subjects
 * and students come from Retrofit calls made here. The fetch button sends the chosen ids and opens
 * AttendanceListActivity with the returned students.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.core.view.TeacherAttendanceView;
import com.dalberex.esh.serviceimpl.activity.AttendanceListActivity;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.ClassIdNameAdapter;
import com.dalberex.viewimpl.adapter.ClassInfoAdapter;
import com.dalberex.viewimpl.adapter.ClassItemAdapter;
import com.dalberex.viewimpl.adapter.CourseItemAdapter;
import com.dalberex.viewimpl.adapter.ReversedClassAdapter;
import com.dalberex.viewimpl.adapter.SelectClassAdapter;
import com.dalberex.viewimpl.adapter.SubjectItemAdapter;
import com.google.gson.Gson;
import app.common.StoragePaths;
import app.core.net.model.BatchItem;
import app.core.net.model.CourseItem;
import app.core.net.model.SectionItem;
import app.core.net.model.SubjectItem;
import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.core.net.model.TeacherSubjectResponse;
import app.model.timetable.DepartmentRecord;
import app.model.timetable.LectureTiming;
import app.model.timetable.TimetableResponse;
import app.model.student.StudentListResponse;
import app.model.student.StudentRecord;
import app.teacher.semester.TeacherSemester;
import app.teacher.semester.TeacherSemesterResponse;
import app.core.presenter.ApiCaller;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the selection listener for every spinner, the click listener for the fetch button, and
 * the view that ApiCaller reports to, so all three kinds of event arrive through the methods of
 * this one instance.
 */
public class AttendanceTeacherFragment extends Fragment implements TeacherAttendanceView, AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.courseSpinner)
    Spinner courseSpinner;
    @BindView(R.id.batchSpinner)
    Spinner batchSpinner;
    @BindView(R.id.departmentSpinner)
    Spinner departmentSpinner;
    @BindView(R.id.edDate)
    TextView edDate;
    @BindView(R.id.dtImg)
    ImageView dateImg;
    @BindView(R.id.sectionSpinner)
    Spinner sectionSpinner;
    @BindView(R.id.lecturesSpinner)
    Spinner lectureSpinner;
    @BindView(R.id.semesterSpinner)
    Spinner semesterSpinner;
    @BindView(R.id.subjectSpinner)
    Spinner subjectSpinner;
    @BindView(R.id.btnFetchStudent)
    Button btnFetchStudents;
    @BindView(R.id.linCollege)
    LinearLayout linCollege;
    @BindView(R.id.linCollegeSection)
    LinearLayout linCollegeSection;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvBatch)
    TextView tvBatch;

    @BindView(R.id.tvSubjects)
    TextView tvSubjects;


    /**
     * The ids start as empty text, and onClick refuses to fetch students while any id it needs is
     * still empty; each id is overwritten whenever its spinner fires.
     */
    private String mCourseId = "", mBatchId = "", mDepartmentId = "", mSectionId = "", mSubjectId = "";

    /**
     * The setup methods put a placeholder at index 0 of each list, so in onItemSelected a size
     * above 1 means server rows are present and a size of 1 or less means only the placeholder
     * remains.
     */
    private List<CourseItem> mCourseList;
    private List<BatchItem> mBatchList;
    private List<SectionItem> mSectionList;
    private List<SubjectItem> mSubList;
    private List<DepartmentRecord> mDepartmentList;
    private List<LectureTiming> mLectureList;
    private List<TeacherSemester> mSemesterList;
    /**
     * Set only from the semester spinner's row, so it stays unset outside the College flow.
     */
    private String semesterId;
    private String tagGetDepartment;
    private String tagGetSemester;
    private String tagGetSubjectList;
    /**
     * Created once in onCreateView at the current moment; the date picker changes only year, month
     * and day, so the time of day in dateTime is the one from fragment creation.
     */
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Written only by updateDateText, so it stays null until the user picks a date, and it is then
     * passed as the DATE extra to the attendance list.
     */
    String dateTime;


    private String userType;


    private ProgressDialogFragment progressDialog;
    private SessionManager mSessionManager;

    /**
     * Read once from string resources in onCreateView and sent with every request, so they must be
     * filled before any fetch method runs.
     */
    String dbName, instUrl, baseUrl, tagAttendance, tagGetBatch, tagGetSubject;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_teacher, container, false);
        ButterKnife.bind(this, view);

        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        tagAttendance = resources.getString(R.string.tag_attendance);
        tagGetBatch = resources.getString(R.string.tag_get_batch);
        tagGetSubject = resources.getString(R.string.tag_get_subject);
         tagGetDepartment =  resources.getString(R.string.tag_get_department);
         tagGetSemester =  resources.getString(R.string.tag_get_semster);
         tagGetSubjectList =  resources.getString(R.string.tag_get_subject);




        // The lists are created before the spinners are set up, because each setup method inserts
        // into its list.
        progressDialog = new ProgressDialogFragment();
        mSessionManager = new SessionManager(getActivity());
        mCourseList = new ArrayList<>();
        mBatchList = new ArrayList<>();
        mSubList = new ArrayList<>();
        mSectionList = new ArrayList<>();
        mDepartmentList = new ArrayList<>();
        mLectureList = new ArrayList<>();
        mSemesterList = new ArrayList<>();



        // Setting attach on item listener
        courseSpinner.setOnItemSelectedListener(this);
        batchSpinner.setOnItemSelectedListener(this);
        departmentSpinner.setOnItemSelectedListener(this);
        lectureSpinner.setOnItemSelectedListener(this);
        semesterSpinner.setOnItemSelectedListener(this);

        sectionSpinner.setOnItemSelectedListener(this);
        subjectSpinner.setOnItemSelectedListener(this);

        // The org type picks the whole flow; it is compared case-sensitively with "College" here,
        // in onItemSelected and in onClick.
        userType = mSessionManager.getUserDetails().getOrgType();



        // Course and batch spinners get adapters in both modes, but department, lecture and
        // semester spinners get adapters only in the College branch; outside it their adapters
        // stay null, which is why refreshSpinners checks for a null adapter.
        setupCourseSpinner();
        setupBatchSpinner();
        if (userType.equals("College")) {
            linCollege.setVisibility(View.VISIBLE);
            linCollegeSection.setVisibility(View.GONE);
            setupDepartmentSpinners();
            clearCollegeSetup();
            setupSemesterSpinner();

        } else {
            linCollege.setVisibility(View.GONE);
            linCollegeSection.setVisibility(View.VISIBLE);
        }
        // Section and subject spinners are set up in both modes, even though the section row is
        // hidden for College users.
        setupSectionSpinner();
        setupSubjectSpinner();
        // ApiCaller is given this fragment as its view, so results come back through the
        // TeacherAttendanceView callbacks such as onCoursesLoaded.
        fetchAttendanceData();

        applyLabels();
        calendar = Calendar.getInstance();
        // The listener below is assigned after this click handler is registered; the handler reads
        // the dateSetListener field only at click time, when it is already set.
        dateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(
                        getActivity(),
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Subtracting one millisecond keeps today selectable while all earlier days are
                // disabled.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                dialog.show();
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker reports the month from 0 and Calendar.MONTH also counts from 0, so
                // the value is copied unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateText();
            }
        };

        btnFetchStudents.setOnClickListener(this);

        return view;
    }

    /**
     * The result comes back in onBatchesLoaded, which appends to mBatchList; the course selection
     * that calls this has just trimmed that list to its placeholder.
     */
    private void fetchBatches(String selectedCourseId) {

        ApiCaller apiCaller = new ApiCaller(AttendanceTeacherFragment.this);
        apiCaller.getBatchList(tagGetBatch, mSessionManager.getUserDetails().getUsername(), mSessionManager.getUserDetails().getGroupName(), mSessionManager.getUserDetails().getBranchId(), dbName, instUrl, selectedCourseId,mSessionManager.getUserDetails().getCyear(), userType, baseUrl);
    }

    /**
     * Uses only session details and resource values, with no spinner choice, so it can run once
     * during onCreateView before anything is selected.
     */
    private void fetchAttendanceData() {

        ApiCaller apiCaller = new ApiCaller(AttendanceTeacherFragment.this);
        apiCaller.getAttendanceData(tagAttendance, mSessionManager.getUserDetails().getUsername(), mSessionManager.getUserDetails().getGroupName(), mSessionManager.getUserDetails().getBranchId(), dbName, instUrl,mSessionManager.getUserDetails().getCyear() , baseUrl);

    }



    /**
     * onCoursesLoaded later appends the server courses after this placeholder and sets a new
     * adapter over the same list.
     */
    private void setupCourseSpinner() {
        CourseItem courseItem = new CourseItem();
        courseItem.setCourseName("Select Class");
        mCourseList.add(0, courseItem);
        SelectClassAdapter selectClassAdapter = new SelectClassAdapter(getActivity(), R.layout.spinner_layout, mCourseList);
        courseSpinner.setAdapter(selectClassAdapter);
    }

    /**
     * The placeholder keeps mBatchList at size 1, which is the "not loaded" state that the course
     * case in onItemSelected checks before fetching.
     */
    private void setupBatchSpinner() {
        BatchItem batchItem = new BatchItem();
        batchItem.setBatchName("Select Batch");
        mBatchList.add(0, batchItem);
        ClassIdNameAdapter classIdNameAdapter = new ClassIdNameAdapter(getActivity(), R.layout.spinner_layout, mBatchList);
        batchSpinner.setAdapter(classIdNameAdapter);
    }


    /**
     * Called only for College users; it adds placeholders for both the department list and the
     * lecture list, which loadDepartments later fills from a single response.
     */
    private void setupDepartmentSpinners() {
        //select department
        DepartmentRecord departmentRecord = new DepartmentRecord();
        departmentRecord.setDeptName("Select Department");
        mDepartmentList.add(0, departmentRecord);
        ClassItemAdapter classItemAdapter = new ClassItemAdapter(getActivity(), R.layout.spinner_layout, mDepartmentList);
        departmentSpinner.setAdapter(classItemAdapter);

        //lectures
        LectureTiming lectureTiming = new LectureTiming();
        lectureTiming.setTimingName("Select Lecture");
        mLectureList.add(0, lectureTiming);
        ClassInfoAdapter classInfoAdapter = new ClassInfoAdapter(getActivity(), R.layout.spinner_layout, mLectureList);
        lectureSpinner.setAdapter(classInfoAdapter);

    }

    private void clearCollegeSetup() {
    }

    /**
     * Section rows are shown through SubjectItemAdapter; onSectionsLoaded fills this list and the
     * subject list from the same response.
     */
    private void setupSectionSpinner() {
        SectionItem sectionItem = new SectionItem();
        sectionItem.setSectionName("Select Section");
        mSectionList.add(0, sectionItem);
        SubjectItemAdapter subjectItemAdapter = new SubjectItemAdapter(getActivity(), R.layout.spinner_layout, mSectionList);
        sectionSpinner.setAdapter(subjectItemAdapter);
    }

    /**
     * Called only for College users; loadSemesters fills this list after a department is chosen.
     */
    private void setupSemesterSpinner() {
        TeacherSemester semesterItem = new TeacherSemester();
        semesterItem.setSessionName("Select Semester");
        mSemesterList.add(0, semesterItem);
        CourseItemAdapter courseItemAdapter = new CourseItemAdapter(getActivity(), R.layout.spinner_layout, mSemesterList);
        semesterSpinner.setAdapter(courseItemAdapter);
    }

    /**
     * The subject list is filled by onSectionsLoaded for non-college users, or by
     * loadSubjectsForSemester for College users.
     */
    private void setupSubjectSpinner() {
        SubjectItem subjectItem = new SubjectItem();
        subjectItem.setSubjectName("Select Subject");
        mSubList.add(0, subjectItem);
        ReversedClassAdapter reversedClassAdapter = new ReversedClassAdapter(getActivity(), R.layout.spinner_layout, mSubList);
        subjectSpinner.setAdapter(reversedClassAdapter);
    }

    /**
     * Reads the selected row's id, stores it in the field for that spinner, clears the later
     * levels and, once the guards pass, starts loading the next level.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The row view can be null, for example when a selection is made before a row is laid out;
        // the guard skips such events completely.
        if (view != null) {
            // Every adapter's row layout is read through the txtClassId view; its text is taken as
            // the id of the chosen row.
            TextView mTextViewClassId = (TextView) view.findViewById(R.id.txtClassId);
            switch (parent.getId()) {
                case R.id.courseSpinner:
                    mCourseId = mTextViewClassId.getText().toString();
                    // Clears everything below the course level so no batch, section, subject,
                    // department, lecture or semester from the earlier course stays selectable.
                    clearLoaded(mBatchList, mSectionList, mSubList, mDepartmentList, mLectureList, mSemesterList);
                    // Example: the list holds the placeholder and two courses (size 3) and the
                    // user picks a course; the id text is neither empty nor "Select Class", and
                    // clearLoaded has just left mBatchList at size 1, so batches are fetched.
                    // Picking the placeholder fails the id check, so only the clearing happens.
                    if (!mCourseId.equalsIgnoreCase("Select Class") && !mCourseId.equals("") && mCourseList.size()>1 && mBatchList.size()<=1 ){
                        fetchBatches(mCourseId);
                    }

                    break;
                case R.id.batchSpinner:
                    mBatchId = mTextViewClassId.getText().toString();
                    // Clears the levels below batch so departments, semesters, sections and
                    // subjects always match the batch that is now chosen.
                    clearLoaded(mSectionList, mSubList, mDepartmentList, mLectureList, mSemesterList);
                    if (!mBatchId.equalsIgnoreCase("Select Batch") && !mBatchId.equals("") && mBatchList.size()>1 && mSectionList.size()<=1) {


                        // After a batch is chosen, College users load departments and lectures
                        // next, while other users load sections and subjects together.
                        if (userType.equals("College")) {
                            loadDepartments();
                        } else {

                            loadSubjects();
                        }
                    }

                    break;
                case R.id.departmentSpinner:
                    mDepartmentId = mTextViewClassId.getText().toString();
                    // Only semesters and subjects depend on the department; the lecture list is
                    // left as loaded.
                    clearLoaded(mSemesterList, mSubList);

                    // The outer check rejects empty ids and the inner one rejects placeholder
                    // labels and unloaded lists; semesters are requested only while mSemesterList
                    // still holds just its placeholder.
                    if (!mCourseId.equalsIgnoreCase("") && !mBatchId.equalsIgnoreCase("") && !mDepartmentId.equalsIgnoreCase(""))
                        if (!mCourseId.equalsIgnoreCase("Select Class") && !mBatchId.equalsIgnoreCase("Select Batch") && !mDepartmentId.equalsIgnoreCase("Select Department") && mBatchList.size()>1 && mCourseList.size()>1 && mDepartmentList.size()>1 && mSemesterList.size()<=1)
                            loadSemesters();
                    break;
                // A lecture choice stores no id; it re-runs the department case's semester request
                // under the same guards, so it has an effect only while semesters are not yet
                // loaded.
                case R.id.lecturesSpinner:
                    if (!mCourseId.equalsIgnoreCase("") && !mBatchId.equalsIgnoreCase("") && !mDepartmentId.equalsIgnoreCase(""))
                        if (!mCourseId.equalsIgnoreCase("Select Class") && !mBatchId.equalsIgnoreCase("Select Batch") && !mDepartmentId.equalsIgnoreCase("Select Department") && mBatchList.size()>1 && mCourseList.size()>1 && mDepartmentList.size()>1 && mSemesterList.size()<=1)
                            loadSemesters();
                    break;
                case R.id.semesterSpinner:
                    semesterId = mTextViewClassId.getText().toString();
                    // A new semester makes the loaded subjects stale, so the subject list is
                    // trimmed to its placeholder before the guards run.
                    clearLoaded(mSubList);
                    // Every College level must hold a real choice, and the course, batch,
                    // department and semester lists must all contain server rows, before subjects
                    // for the semester are requested.
                    if (!mCourseId.equalsIgnoreCase("") && !mBatchId.equalsIgnoreCase("") && !mDepartmentId.equalsIgnoreCase("")&& !semesterId.equalsIgnoreCase(""))
                        if (!mCourseId.equalsIgnoreCase("Select Class") && !mBatchId.equalsIgnoreCase("Select Batch")
                                && !mDepartmentId.equalsIgnoreCase("Select Department")
                                && !semesterId.equalsIgnoreCase("Select Semester")
                                && mBatchList.size()>1 && mCourseList.size()>1 &&
                                mDepartmentList.size()>1 && mSemesterList.size()>1
                                && mSubList.size()<=1)
                            loadSubjectsForSemester();
                    break;
                case R.id.subjectSpinner:
                // The subject id is stored before any guard, so onClick sees the latest choice
                // even when no reload happens.
                mSubjectId = mTextViewClassId.getText().toString();
                    // Without braces, the else binds to the innermost if, so once the guards pass,
                    // College users reload subjects for the semester and everyone else reloads
                    // sections and subjects; the guards require mSubList to hold only its
                    // placeholder.
                    if (!mCourseId.equalsIgnoreCase("") && !mBatchId.equalsIgnoreCase(""))
                        if (!mCourseId.equalsIgnoreCase("Select Class") && !mBatchId.equalsIgnoreCase("Select Batch") && mBatchList.size()>1 && mCourseList.size()>1 && mSubList.size()<=1)
                            if (userType.equals("College"))
                            loadSubjectsForSemester();
                            else
                            {
                                loadSubjects();
                            }

                    break;

                 case R.id.sectionSpinner:
                     // The section id is only stored; the later check has an empty body, so
                     // choosing a section loads nothing.
                     mSectionId = mTextViewClassId.getText().toString();

                     if (!mSectionId.equalsIgnoreCase("Select Section") && mSectionList.size()>1) {

                     }

                     break;



                default:
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Appends the server courses after the placeholder and replaces the adapter. This list is
     * never trimmed by clearLoaded, and refreshSpinners does not cover the course spinner.
     */
    @Override
    public void onCoursesLoaded(TeacherCourseResponse response) {
        progressDialog.dismiss();
        mCourseList.addAll(response.getTeacherCourses());
        SelectClassAdapter selectClassAdapter = new SelectClassAdapter(getActivity(), R.layout.spinner_layout, mCourseList);
        courseSpinner.setAdapter(selectClassAdapter);
    }

    @Override
    public void onSectionsLoaded(TeacherSubjectResponse response) {
        progressDialog.dismiss();
        
        // A single response carries both sections and subjects, so both lists are trimmed first
        // and then refilled together.
        clearLoaded(mSectionList, mSubList);
        mSectionList.addAll(response.getSections());
        mSubList.addAll(response.getTeacherSubjects());
        refreshSpinners();

    }


    @Override
    public void onBatchesLoaded(TeacherBatchResponse response) {
        progressDialog.dismiss();
        mBatchList.addAll(response.getTeacherBatches());
        ClassIdNameAdapter classIdNameAdapter = new ClassIdNameAdapter(getActivity(), R.layout.spinner_layout, mBatchList);
        batchSpinner.setAdapter(classIdNameAdapter);
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        DialogUtils.showAlertDialog(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        dismissProgress();
    }

    /**
     * Checks that every id needed for the org type is set and a date is entered, then asks the
     * server for students, using different endpoints and extras for College and other users.
     */
    @Override
    public void onClick(View v) {
        ApiService apiService;

        if (userType.equals("College")) {
            // College requires subject, semester, department, batch, course and date text; section
            // is not needed on this path.
            if (!mSubjectId.equals("") && !semesterId.equals("") && !mDepartmentId.equals("") && !mBatchId.equals("") && !mCourseId.equals("") && !edDate.getText().toString().equals(""))
                loadStudents();

            else
                DialogUtils.showAlertDialog(getActivity(), "Filed is missing", "ok");


        } else {

            // Users outside the College flow need section instead of department and semester.
            if (!mSubjectId.equals("") && !mSectionId.equals("") && !mBatchId.equals("") && !mCourseId.equals("") &&   !edDate.getText().toString().equals("")) {

                Map<String, Object> jsonParameters;
                jsonParameters = new HashMap<>();

                jsonParameters.put("course_id", mCourseId);
                jsonParameters.put("batch_id", mBatchId);
                jsonParameters.put("section_id", mSectionId);
                jsonParameters.put("subject_id", mSubjectId);
                // The request sends the yyyy-MM-dd text shown in edDate, while the DATE extra
                // below carries the full dateTime timestamp.
                jsonParameters.put("date", edDate.getText().toString());
                jsonParameters.put("tag", "get_student");
                jsonParameters.put("groupname", mSessionManager.getUserDetails().getGroupName());
                jsonParameters.put("username", mSessionManager.getUserDetails().getUsername());
                jsonParameters.put("dbname", dbName);
                jsonParameters.put("Branch_id", mSessionManager.getUserDetails().getBranchId());


                    // A Retrofit service is built for each request from baseUrl.
                    apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);

                apiService.getSectionStudents(jsonParameters).enqueue(new Callback<StudentListResponse>() {
                    @Override
                    public void onFailure(Call<StudentListResponse> call, Throwable t) {


                    }

                    @Override
                    public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                        if (response.body() != null) {
                            StudentListResponse studentListResponse = response.body();


                            Gson gson = new Gson();
                            String entity = gson.toJson(studentListResponse);

                            Log.d("ENTITY", entity);
                            // The flag decides the outcome: "False" in any letter case means the
                            // student list can be used, and any other value shows the "already
                            // taken" alert.
                            if (studentListResponse.getFlag().equalsIgnoreCase("False")) {
                                if (studentListResponse.getStudents().size() > 0) {
                                    List<StudentRecord> record = studentListResponse.getStudents();
                                    //Here student record to be passed as parcelable eztar
                                    Intent intent = new Intent(getActivity(), AttendanceListActivity.class);
                                    // The records go to AttendanceListActivity as a parcelable
                                    // list under "list", together with the ids that select the
                                    // class and the date.
                                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) record);
                                    intent.putExtra("COURSE_ID", mCourseId);
                                    intent.putExtra("BATCH_ID", mBatchId);
                                    intent.putExtra("SECTION_ID", mSectionId);
                                    intent.putExtra("SUBJECT_ID", mSubjectId);
                                    intent.putExtra("DATE", dateTime);
                                    startActivity(intent);
                                } else
                                    DialogUtils.showAlertDialog(getActivity(), "No Data Found", "OK");
                            } else
                                DialogUtils.showAlertDialog(getActivity(), "You Have Already Taken Attendance !!!", "OK");
                        }
                    }
                });


            } else
                DialogUtils.showAlertDialog(getActivity(), "Filed is missing", "ok");

        }

    }

    /**
     * Sends course and batch with the department tag; the response fills both the department list
     * and the lecture list.
     */
    private void loadDepartments() {

        Map<String, Object> jsonParameters;
        jsonParameters = new HashMap<>();

        jsonParameters.put("course_id", mCourseId);
        jsonParameters.put("batch_id", mBatchId);
        jsonParameters.put("tag", tagGetDepartment);
        jsonParameters.put("username", mSessionManager.getUserDetails().getUsername());
        jsonParameters.put("groupname", mSessionManager.getUserDetails().getGroupName());
        jsonParameters.put("Branch_id", mSessionManager.getUserDetails().getBranchId());
        jsonParameters.put("dbname", dbName);
        jsonParameters.put("instUrl", instUrl);
        jsonParameters.put("cyear", mSessionManager.getUserDetails().getCyear());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);
        apiService.getDepartments(jsonParameters).enqueue(new Callback<TimetableResponse>() {
            @Override
            public void onFailure(Call<TimetableResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<TimetableResponse> call, Response<TimetableResponse> response) {
                if (response.body() != null) {
                    TimetableResponse result = response.body();
                    // A body without departments changes nothing, so the placeholder-only lists
                    // and their spinners stay as they were.
                    if (result.getTeacherDepts() != null) {

                        // Both lists are trimmed before the new rows are added, so running this
                        // again for the same batch does not add duplicate rows.
                        clearLoaded(mDepartmentList, mLectureList);
                        mDepartmentList.addAll(result.getTeacherDepts());
                        mLectureList.addAll(result.getLectures());
                        refreshSpinners();
                    }
                }
            }
        });
    }

    /**
     * Non-college path: ApiCaller sends course and batch, and the result comes back through
     * onSectionsLoaded.
     */
    private void loadSubjects() {
        ApiCaller apiCaller = new ApiCaller(AttendanceTeacherFragment.this);
        apiCaller.getSubjectList(tagGetSubject, mSessionManager.getUserDetails().getUsername(), mSessionManager.getUserDetails().getGroupName(), mSessionManager.getUserDetails().getBranchId(), dbName, instUrl,mCourseId, mBatchId, mSessionManager.getUserDetails().getCyear(), baseUrl);
    }

    /**
     * Sends course, batch and department with the semester tag; on a body that holds semesters,
     * the list is replaced after its placeholder.
     */
    private void loadSemesters() {

        Map<String, Object> jsonParameters;
        jsonParameters = new HashMap<>();

        jsonParameters.put("course_id", mCourseId);
        jsonParameters.put("batch_id", mBatchId);
        jsonParameters.put("dept_id", mDepartmentId);
        jsonParameters.put("tag", tagGetSemester);
        jsonParameters.put("username", mSessionManager.getUserDetails().getUsername());
        jsonParameters.put("groupname", mSessionManager.getUserDetails().getGroupName());
        jsonParameters.put("Branch_id", mSessionManager.getUserDetails().getBranchId());
        jsonParameters.put("dbname", dbName);
        jsonParameters.put("instUrl", instUrl);
        jsonParameters.put("cyear", mSessionManager.getUserDetails().getCyear());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);
        apiService.getSemesters(jsonParameters).enqueue(new Callback<TeacherSemesterResponse>() {
            @Override
            public void onFailure(Call<TeacherSemesterResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<TeacherSemesterResponse> call, Response<TeacherSemesterResponse> response) {
                if (response.body() != null) {
                    TeacherSemesterResponse result = response.body();
                    if (result.getSemesters() != null) {

                        clearLoaded(mSemesterList);
                        mSemesterList.addAll(result.getSemesters());
                        refreshSpinners();
                    }
                }
            }
        });


    }

    /**
     * Sends the full College selection up to semester; the returned subjects replace all rows
     * after the subject placeholder.
     */
    private void loadSubjectsForSemester() {



        Map<String, Object> jsonParameters;
        jsonParameters = new HashMap<>();

        jsonParameters.put("course_id", mCourseId);
        jsonParameters.put("batch_id", mBatchId);
        jsonParameters.put("dept_id", mDepartmentId);
        jsonParameters.put("semester_id", semesterId);
        jsonParameters.put("tag",tagGetSubjectList);
        jsonParameters.put("username", mSessionManager.getUserDetails().getUsername());
        jsonParameters.put("groupname", mSessionManager.getUserDetails().getGroupName());
        jsonParameters.put("Branch_id", mSessionManager.getUserDetails().getBranchId());
        jsonParameters.put("dbname", dbName);
        jsonParameters.put("instUrl", instUrl);
        jsonParameters.put("cyear", mSessionManager.getUserDetails().getCyear());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);
        // The response type is written in full because the simple name TeacherSubjectResponse
        // already refers to the imported type used by onSectionsLoaded.
        apiService.getSubjects(jsonParameters).enqueue(new Callback<app.teacher.subject.TeacherSubjectResponse>() {
            @Override
            public void onFailure(Call<app.teacher.subject.TeacherSubjectResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<app.teacher.subject.TeacherSubjectResponse> call, Response<app.teacher.subject.TeacherSubjectResponse> response) {
                if (response.body() != null) {
                    app.teacher.subject.TeacherSubjectResponse result = response.body();
                    if (result.getTeacherSubjects() != null) {

                        clearLoaded(mSubList);
                        mSubList.addAll(result.getTeacherSubjects());
                        refreshSpinners();
                    }
                }
            }
        });

    }

    /**
     * Formats the calendar twice: the date part for the visible field and a full timestamp for the
     * DATE extra. Example: the picker reports month index 2 and day 5, so edDate shows year-03-05,
     * because SimpleDateFormat prints the 0-based month as 1-based.
     */
    private void updateDateText() {
        String myForm = "yyyy-MM-dd";
        // hh is the 12-hour clock and the pattern has no AM/PM marker.
        String myTimeForm = "yyyy-MM-dd hh:mm:ss";
        SimpleDateFormat sdfDate = new SimpleDateFormat(myForm, Locale.US);
        SimpleDateFormat sdfTime = new SimpleDateFormat(myTimeForm, Locale.US);

        edDate.setText(sdfDate.format(calendar.getTime()));


        dateTime = sdfTime.format(calendar.getTime());

        Log.d("DATE", dateTime);


    }

    /**
     * College path: sends the department, semester and subject ids with the get_student tag and
     * opens AttendanceListActivity with DEPARTMENT_ID and SEMESTER_ID extras instead of
     * SECTION_ID.
     */
    private void loadStudents() {

        Map<String, Object> jsonParameters;
        jsonParameters = new HashMap<>();

        jsonParameters.put("course_id", mCourseId);
        jsonParameters.put("batch_id", mBatchId);
        jsonParameters.put("dept_id", mDepartmentId);
        jsonParameters.put("semester_id", semesterId);
        jsonParameters.put("subject_id", mSubjectId);
        jsonParameters.put("date", edDate.getText().toString());
        jsonParameters.put("tag", "get_student");


        jsonParameters.put("groupname", mSessionManager.getUserDetails().getGroupName());
        jsonParameters.put("username", mSessionManager.getUserDetails().getUsername());
        jsonParameters.put("dbname", dbName);
        jsonParameters.put("Branch_id", mSessionManager.getUserDetails().getBranchId());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);
        apiService.getCollegeStudents(jsonParameters).enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
                // Unlike the other Retrofit calls in this class, whose onFailure bodies are empty,
                // this one shows the oops alert.
                DialogUtils.showAlertDialog(getActivity(), getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                if (response.body() != null) {
                    StudentListResponse studentListResponse = response.body();


                    Gson gson = new Gson();
                    String entity = gson.toJson(studentListResponse);

                    Log.d("ENTITY", entity);

                    // College responses are not checked for a flag; any non-empty student list
                    // opens the attendance screen.
                    if (studentListResponse.getStudents().size() > 0) {
                        List<StudentRecord> record = studentListResponse.getStudents();
                        //Here student record to be passed as parcelable eztar
                        Intent intent = new Intent(getActivity(), AttendanceListActivity.class);
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) record);
                        intent.putExtra("COURSE_ID",  mCourseId);
                        intent.putExtra("BATCH_ID", mBatchId);
                        intent.putExtra("DEPARTMENT_ID", mDepartmentId);
                        intent.putExtra("SEMESTER_ID", semesterId);
                        intent.putExtra("SUBJECT_ID",  mSubjectId);
                        intent.putExtra("DATE",  dateTime);
                        startActivity(intent);
                    } else
                        DialogUtils.showAlertDialog(getActivity(), "No Data Found", "OK");

                } else
                    DialogUtils.showAlertDialog(getActivity(), "No Data Found", "OK");
            }
        });


    }

    /**
     * Drops the rows loaded for an earlier choice, keeping each list's placeholder, so a later
     * spinner never offers rows of a class that is no longer chosen.
     */
    private void clearLoaded(List<?>... lists) {
        // Example: a list holding the placeholder and three rows (size 4) has its rows 1 to 3
        // cleared, leaving size 1; a list of size 0 or 1 is left alone.
        for (List<?> list : lists) {
            if (list.size() > 1) list.subList(1, list.size()).clear();
        }
        refreshSpinners();
    }

    /** The adapters read the lists in place, so they only need telling that the rows changed. */
    private void refreshSpinners() {
        // The course spinner is left out because its list is never trimmed; onCoursesLoaded gives
        // it a new adapter instead.
        for (Spinner spinner : new Spinner[]{batchSpinner, departmentSpinner, lectureSpinner, semesterSpinner, sectionSpinner, subjectSpinner}) {
            // The cast requires every adapter that has been set to be an ArrayAdapter subclass.
            if (spinner.getAdapter() != null) ((ArrayAdapter<?>) spinner.getAdapter()).notifyDataSetChanged();
        }
    }

    private void applyLabels() {
        // The label texts come from the Resources that StoragePaths returns for the active
        // database, rather than from the fragment's own resources used in onCreateView.
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        btnFetchStudents.setText(resources.getString(R.string.fetch_students));
        tvCourse.setText(resources.getString(R.string.menu_course));
        tvBatch.setText(resources.getString((R.string.tv_batch)));
        tvSection.setText(resources.getString((R.string.tv_section)));
        tvSubjects.setText(resources.getString((R.string.tv_subjects)));
        tvDate.setText(resources.getString((R.string.date)));


    }
}
