/*
 * Presenter that starts a profile fetch through ProfileHandler and relays that handler's callbacks
 * to a ProfileView. Loading turns the progress on, both error kinds reach the view's error
 * methods, and a loaded profile hides the progress before the profile is shown.
 */
package app.core.presenter;

import com.dalberex.esh.serviceimpl.activity.ProfileHandler;

import app.core.base.view.ProfileView;
import app.school.core.view.ProfileReplyView;
import model.StudentProfile;

/** Asks for a profile through ProfileHandler, which sends the profile request, and shows it. */
public class ProfileRequest implements ProfileReplyView {

    private final ProfileView view;

    public ProfileRequest(ProfileView view) {
        this.view = view;
    }

    /** userId is the session's user id; username is the user whose profile is asked for. */
    public void fetchProfile(String tag, String userId, String groupname, String branchId, String dbName,
                       String instUrl, String username, String url) {
        // Each call builds a new ProfileHandler with this object as its reply view, so the result
        // comes back through the methods below.
        new ProfileHandler(this).fetchData(tag, username, groupname, branchId, dbName, instUrl, null, url);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, String message) {
        // The code is dropped here; only the message reaches the view.
        view.showGenericError(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.showErrorMessage(message);
    }

    @Override
    public void onProfileLoaded(StudentProfile profile) {
        view.hideProgress();
        view.showProfile(profile);
    }
}
