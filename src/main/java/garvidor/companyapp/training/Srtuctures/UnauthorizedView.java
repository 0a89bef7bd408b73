package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String t);

    void onServerFailure_logout(Ser_Status_Change response_status);

    void Responce_logout(Ser_Status_Change response_status);

    void SetLogOut();
}
