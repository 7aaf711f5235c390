/*
 * Every member has an empty default body, so each implementer overrides only the callbacks its
 * side gets, and a call to any member it left alone does nothing.
 */
package app.school.core.view;

import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.subjects.model.SubjectsResponse;

/**
 * Two sides under one name: the course and batch handlers call the first four members on their
 * presenter (ApiCaller), and CourseActivity takes the course screen's calls from CourseApi through
 * the other five. Each side implements only its own members.
 */
public interface CourseView {
    default void showLoading() {}

    /**
     * This is not the same method as showError(String) below; the argument list picks the
     * overload, and neither calls the other.
     */
    default void showError(int code, String message) {}

    default void onCoursesLoaded(TeacherCourseResponse courseResponse) {}

    default void onBatchesLoaded(TeacherBatchResponse batchResponse) {}

    default void showProgress() {}

    default void hideProgress() {}

    default void showError(String message) {}

    default void showFailure(String message) {}

    default void onCourseLoaded(SubjectsResponse subjectsResponse) {}
}
