package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussSingleView {

    void showWait();

    void removeWait();

    void Response(Ser_Message_Deatil_Disscuss message_deatil_disscuss);

    void onServerFailure(Ser_Message_Deatil_Disscuss message_deatil_disscuss);

    void onFailure(String error_body);

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote ser_vote);

    void onServerFailureLike(Ser_Vote ser_vote);

    void onFailureLike(String error_body);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote ser_vote);

    void onServerFailure_dislike(Ser_Vote ser_vote);

    void onFailure_dislike(String error_body);
}
