/*
 * Wraps HomeworkHandler for a ProgressView. Each load creates a handler with this as its reply
 * view, and the handler's callbacks are renamed onto the view. The tag argument alone decides
 * whether the student or the teacher list comes back, since both methods pass every argument
 * through unchanged.
 */
package app.core.presenter;

import com.dalberex.esh.serviceimpl.activity.HomeworkHandler;

import app.homework.model.HomeworkListResponse;
import app.school.core.view.HomeworkReplyView;
import app.shared.core.view.ProgressView;

/**
 * Loads a student's or a teacher's homework list. Both are the same request with another tag, the
 * one HomeworkHandler already sends; this class hands on to it and passes its answers to the
 * homework screen.
 */
public class HomeworkService implements HomeworkReplyView {
    private ProgressView view;

    public HomeworkService(ProgressView view) {
        this.view = view;
    }

    public void loadStudentHomework(String tag, String username, String role, String branchId, String dbName,
                                    String instUrl, String orgId, String baseUrl) {
        new HomeworkHandler(this).fetchData(tag, username, role, branchId, dbName, instUrl, orgId, baseUrl);
    }

    public void loadTeacherHomework(String tag, String username, String role, String branchId, String dbName,
                                    String instUrl, String orgId, String baseUrl) {
        new HomeworkHandler(this).fetchData(tag, username, role, branchId, dbName, instUrl, orgId, baseUrl);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, String message) {
        // A coded error maps to showGenericError and drops the code; a plain message maps to
        // showError below.
        view.showGenericError(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.showError(message);
    }

    @Override
    public void onHomeworkLoaded(HomeworkListResponse homeworkResponse) {
        // Progress is hidden before the list is shown, and only on this success path.
        view.hideProgress();
        view.showHomeworkList(homeworkResponse);
    }
}
