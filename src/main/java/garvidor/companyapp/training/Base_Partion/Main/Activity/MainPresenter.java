package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.core.util.Consumer;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MainPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private MainView mainView;
    private UnauthorizedView unauthorizedView;

    private CompositeDisposable disposable;

    public MainPresenter(RetrofitApiInterface retrofitApiInterface, MainView mainView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mainView = mainView;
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

    public void onDestroy() {
        disposable.dispose();
    }

    public void getDataHome(String uuid, String api_token, String device_id, String device_name, int type, String device_version,
                            String last_update, String push_token, int platform, String mac_address) {
        mainView.showWait();

        retrofitApiInterface.getDataHome(uuid, api_token, device_id, device_name, type, device_version, last_update, push_token, platform, mac_address).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_First_Page>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_First_Page> response) {
                mainView.removeWait();
                if (response.code() == 200) {
                    mainView.Responce(response.body());
                } else if (response.code() == 401) {
                    mainView.blockUser();
                } else if (response.code() == 409) {
                    mainView.blockDevice();
                } else {
                    mainView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait();
                mainView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // the new push token goes to the panel; nothing waits for the answer
    public void Send_PushToken(String api_token, String uuid, String push_token, String device_id, String mac_address, int type) {
        retrofitApiInterface.sendPushToken(api_token, uuid, push_token, device_id, mac_address, type, 2).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> {
                });
    }

    // one home section: showWait_x, the call, 200 -> Responce_x, 401 -> SetLogOut, other -> onServerFailure_x,
    // error -> onFailure_x, removeWait_x on both
    private <T> void section(Observable<Response<T>> call, Runnable showWait, Runnable removeWait, Consumer<T> response,
                             Consumer<T> serverFailure, Consumer<String> failure) {
        showWait.run();

        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<T> result) {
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

    public void getStories() {
        section(retrofitApiInterface.getStories(2), mainView::showWait_Stories, mainView::removeWait_Stories, mainView::Responce_Stories,
                mainView::onServerFailure_Stories, mainView::onFailure_Stories);
    }

    public void getAd() {
        section(retrofitApiInterface.getAds(2), mainView::showWait_ad, mainView::removeWait_ad, mainView::Responce_ad,
                mainView::onServerFailure_ad, mainView::onFailure_ad);
    }

    public void getBanner() {
        section(retrofitApiInterface.getBanners(2), mainView::showWait_banner, mainView::removeWait_banner, mainView::Responce_banner,
                mainView::onServerFailure_banner, mainView::onFailure_banner);
    }

    public void getBlogs() {
        section(retrofitApiInterface.getBlogs(2), mainView::showWait_blog, mainView::removeWait_blog, mainView::Responce_blog,
                mainView::onServerFailure_blog, mainView::onFailure_blog);
    }

    public void getCategories() {
        section(retrofitApiInterface.getCategories(2), mainView::showWait_category, mainView::removeWait_category, mainView::Responce_category,
                mainView::onServerFailure_category, mainView::onFailure_category);
    }

    public void getFreeFiles() {
        section(retrofitApiInterface.getFreeFiles(2), mainView::showWait_free_files, mainView::removeWait_free_files, mainView::Responce_free_files,
                mainView::onServerFailure_free_files, mainView::onFailure_free_files);
    }

    public void getShopProducts() {
        section(retrofitApiInterface.getShopProducts(2), mainView::showWait_shop_product, mainView::removeWait_shop_product, mainView::Responce_shop_product,
                mainView::onServerFailure_shop_product, mainView::onFailure_shop_product);
    }

    public void getSliders() {
        section(retrofitApiInterface.getSliders(2), mainView::showWait_slider, mainView::removeWait_slider, mainView::Responce_slider,
                mainView::onServerFailure_slider, mainView::onFailure_slider);
    }

    public void getSpecialOffer() {
        section(retrofitApiInterface.getSpecialOffers(2), mainView::showWait_special_offer, mainView::removeWait_special_offer, mainView::Responce_special_offer,
                mainView::onServerFailure_special_offer, mainView::onFailure_special_offer);
    }

    public void getHashtags() {
        section(retrofitApiInterface.getHashtags(2), mainView::showWait_tag, mainView::removeWait_tag, mainView::Responce_tag,
                mainView::onServerFailure_tag, mainView::onFailure_tag);
    }

    public void getTeachers() {
        section(retrofitApiInterface.getTeachers(2), mainView::showWait_teacher, mainView::removeWait_teacher, mainView::Responce_teacher,
                mainView::onServerFailure_teacher, mainView::onFailure_teacher);
    }

    public void getTrains() {
        section(retrofitApiInterface.getTrainings(2), mainView::showWait_training, mainView::removeWait_training, mainView::Responce_training,
                mainView::onServerFailure_training, mainView::onFailure_training);
    }
}
