package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.core.util.Consumer;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussSingleView discussSingleView;
    private UnauthorizedView unauthorizedView;

    private CompositeDisposable disposable;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView discussSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleView = discussSingleView;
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
                    unauthorizedView.Responce_logout(response.body());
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

    public void GetSingleData(String api_token, String uuid, String message_uuid, int page, int type) {
        discussSingleView.showWait();

        retrofitApiInterface.getSingleDiscuss(api_token, uuid, message_uuid, page, type, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Deatil_Disscuss> response) {
                discussSingleView.removeWait();
                if (response.code() == 200) {
                    discussSingleView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWait();
                discussSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void submit_vote(String api_token, String uuid, int model_type, String message_uuid, int vote, int type) {
        vote(retrofitApiInterface.submitVote(api_token, uuid, model_type, message_uuid, vote, type, 2), discussSingleView::showWaitLike,
                discussSingleView::removeWaitLike, discussSingleView::submit_vote, discussSingleView::onServerFailureLike, discussSingleView::onFailureLike);
    }

    public void submit_dislike(String api_token, String uuid, int model_type, String message_uuid, int vote, int type) {
        vote(retrofitApiInterface.submitVote(api_token, uuid, model_type, message_uuid, vote, type, 2), discussSingleView::showWait_dislike,
                discussSingleView::removeWait_dislike, discussSingleView::submit_dislike, discussSingleView::onServerFailure_dislike, discussSingleView::onFailure_dislike);
    }

    // a like or a dislike: the same call, each with its own wait and answers on the screen
    private void vote(Observable<Response<Ser_Vote>> call, Runnable showWait, Runnable removeWait, Consumer<Ser_Vote> response,
                      Consumer<Ser_Vote> serverFailure, Consumer<String> failure) {
        showWait.run();

        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> result) {
                removeWait.run();
                if (result.code() == 200) {
                    response.accept(result.body());
                } else if (result.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    serverFailure.accept(result.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                removeWait.run();
                failure.accept(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
