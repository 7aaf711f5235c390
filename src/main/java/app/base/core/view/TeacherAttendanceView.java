/*
 * Callbacks for the teacher attendance screen: the course, section and batch lists each arrive
 * when their own request completes, and every failure arrives as one error string.
 */
package app.base.core.view;

import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.core.net.model.TeacherSubjectResponse;

/** The teacher's attendance screen, called back by ApiCaller. */
public interface TeacherAttendanceView {
    void onCoursesLoaded(TeacherCourseResponse response);

    void onSectionsLoaded(TeacherSubjectResponse response);

    void onBatchesLoaded(TeacherBatchResponse response);

    void dismissProgress();

    void onError(String error);
}
