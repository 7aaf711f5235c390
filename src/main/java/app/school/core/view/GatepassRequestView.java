/*
 * Callbacks for submitting a gate pass; on success the view receives the server's LeaveRequest.
 */
package app.school.core.view;

import app.gatepass.model.LeaveRequest;

public interface GatepassRequestView {
    void showProgress();

    void hideProgress();

    void onError(String error);

    void onGatepassRequested(LeaveRequest model);
}
