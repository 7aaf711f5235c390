package app.school.core.view;

import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;

public interface CourseView {
    void showLoading();

    void showError(int code, String message);

    void onCoursesLoaded(TeacherCourseResponse courseResponse);

    void onBatchesLoaded(TeacherBatchResponse batchResponse);
}
