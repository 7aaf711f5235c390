/*
 * Callbacks for loading the gate-pass list, which arrives as one GatePassResponse.
 */
package app.school.core.view;

import app.gatepass.model.GatePassResponse;

public interface GatepassViewRequestView {
    void showProgress();

    void hideProgress();

    void onError(String error);

    void onGatepassListLoaded(GatePassResponse model);
}
