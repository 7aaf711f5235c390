/*
 * Reply callbacks for timetable requests; the two load methods let one screen tell two timetable
 * replies apart, although both carry a TimetableResponse.
 */
package app.school.core.view;

import timetable.TimetableResponse;

public interface TimetableView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onTimetableLoaded(TimetableResponse timetableResponse);

    void onStudentTimetableLoaded(TimetableResponse timetableResponse);
}
