package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

public interface Dialog_PaymentView {

    void showWait_OkOff();

    void removeWait_OkOff();

    void submit_payment_OkOff(Ser_applyDiscountCode code);

    void onServerFailure_OkOff(Ser_applyDiscountCode code);

    void onFailure_OkOff(String message);

    void showWait_payment();

    void removeWait_payment();

    // a gateway link to pay
    void submit_payment(Ser_Submit_Payment body);

    // bought outright: nothing was left to pay
    void submit_payment_code(Ser_Submit_Payment body);

    void onServerFailure_payment(Ser_Submit_Payment body);

    void onFailure_payment(String message);

    void showWait_wallet();

    void removeWait_wallet();

    void show_price_wallet(Ser_Submit_Payment body);

    void onServerFailure_wallet(Ser_Submit_Payment body);

    void onFailure_wallet(String message);
}
