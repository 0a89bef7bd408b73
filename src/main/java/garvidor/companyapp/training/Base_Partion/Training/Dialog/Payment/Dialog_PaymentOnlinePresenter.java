package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_PaymentOnlinePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_PaymentView dialog_paymentView;
    private UnauthorizedView unauthorizedView;

    private CompositeDisposable disposable;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView dialog_paymentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Logout(String user_id, String token, String device_id, String mac_address, int type) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(user_id, token, device_id, mac_address, type, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void show_OkOff(String api_token, String uuid, String uuid_value, String webinar_uuid, String price_uuid, String code, int type) {
        dialog_paymentView.showWait_OkOff();

        retrofitApiInterface.applyDiscountCode(api_token, uuid, uuid_value, webinar_uuid, price_uuid, code, type, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_applyDiscountCode> response) {
                dialog_paymentView.removeWait_OkOff();
                if (response.code() == 200) {
                    dialog_paymentView.submit_payment_OkOff(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    dialog_paymentView.onServerFailure_OkOff(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog_paymentView.removeWait_OkOff();
                dialog_paymentView.onFailure_OkOff(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 200: a gateway link to pay; 201: nothing was left to pay and the purchase is made
    public void submit_payment_online(String type_param, String api_token, String uuid, String uuid_value, String description, int count,
                                      String address_uuid, String price_uuid, String webinar_uuid, String id_instagram, String code, int type) {
        dialog_paymentView.showWait_payment();

        retrofitApiInterface.submitPaymentOnline(type_param, api_token, uuid, uuid_value, description, count, address_uuid, price_uuid, webinar_uuid, id_instagram, code, type, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> response) {
                dialog_paymentView.removeWait_payment();
                if (response.code() == 200) {
                    dialog_paymentView.submit_payment(response.body());
                } else if (response.code() == 201) {
                    dialog_paymentView.submit_payment_code(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    dialog_paymentView.onServerFailure_payment(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog_paymentView.removeWait_payment();
                dialog_paymentView.onFailure_payment(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void submit_payment_wallet(String type_param, String api_token, String uuid, String uuid_value, String price_uuid,
                                      String webinar_uuid, String id_instagram, String code, int type) {
        dialog_paymentView.showWait_wallet();

        retrofitApiInterface.submitPaymentWallet(type_param, api_token, uuid, uuid_value, price_uuid, webinar_uuid, id_instagram, code, type, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> response) {
                dialog_paymentView.removeWait_wallet();
                if (response.code() == 200) {
                    dialog_paymentView.show_price_wallet(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    dialog_paymentView.onServerFailure_wallet(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog_paymentView.removeWait_wallet();
                dialog_paymentView.onFailure_wallet(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
