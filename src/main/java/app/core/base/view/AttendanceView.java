/*
 * AttendancePresenter calls showProgress first, then either hideProgress with onAttendanceLoaded,
 * or one of the two error methods.
 */
package app.core.base.view;

import app.core.net.model.StudentDetails;

/** The student's attendance screen, called back by AttendancePresenter. */
public interface AttendanceView {
    void onAttendanceLoaded(StudentDetails studentDetails);

    void showProgress();

    void hideProgress();

    void onAttendanceFailure(String message);

    void onError(String message);
}
