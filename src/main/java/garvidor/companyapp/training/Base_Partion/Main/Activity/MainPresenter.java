package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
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

    public void getStories() {
        mainView.showWait_Stories();

        retrofitApiInterface.getStories(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Stories>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Stories> response) {
                mainView.removeWait_Stories();
                if (response.code() == 200) {
                    mainView.Responce_Stories(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_Stories(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_Stories();
                mainView.onFailure_Stories(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAd() {
        mainView.showWait_ad();

        retrofitApiInterface.getAds(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Sliders> response) {
                mainView.removeWait_ad();
                if (response.code() == 200) {
                    mainView.Responce_ad(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_ad(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_ad();
                mainView.onFailure_ad(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBanner() {
        mainView.showWait_banner();

        retrofitApiInterface.getBanners(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Sliders> response) {
                mainView.removeWait_banner();
                if (response.code() == 200) {
                    mainView.Responce_banner(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_banner(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_banner();
                mainView.onFailure_banner(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getBlogs() {
        mainView.showWait_blog();

        retrofitApiInterface.getBlogs(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Blogs>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Blogs> response) {
                mainView.removeWait_blog();
                if (response.code() == 200) {
                    mainView.Responce_blog(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_blog(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_blog();
                mainView.onFailure_blog(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCategories() {
        mainView.showWait_category();

        retrofitApiInterface.getCategories(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Category> response) {
                mainView.removeWait_category();
                if (response.code() == 200) {
                    mainView.Responce_category(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_category(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_category();
                mainView.onFailure_category(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getFreeFiles() {
        mainView.showWait_free_files();

        retrofitApiInterface.getFreeFiles(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings_Free>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Trainings_Free> response) {
                mainView.removeWait_free_files();
                if (response.code() == 200) {
                    mainView.Responce_free_files(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_free_files(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_free_files();
                mainView.onFailure_free_files(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getShopProducts() {
        mainView.showWait_shop_product();

        retrofitApiInterface.getShopProducts(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Trainings> response) {
                mainView.removeWait_shop_product();
                if (response.code() == 200) {
                    mainView.Responce_shop_product(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_shop_product(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_shop_product();
                mainView.onFailure_shop_product(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSliders() {
        mainView.showWait_slider();

        retrofitApiInterface.getSliders(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Sliders> response) {
                mainView.removeWait_slider();
                if (response.code() == 200) {
                    mainView.Responce_slider(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_slider(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_slider();
                mainView.onFailure_slider(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getSpecialOffer() {
        mainView.showWait_special_offer();

        retrofitApiInterface.getSpecialOffers(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Sliders> response) {
                mainView.removeWait_special_offer();
                if (response.code() == 200) {
                    mainView.Responce_special_offer(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_special_offer(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_special_offer();
                mainView.onFailure_special_offer(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getHashtags() {
        mainView.showWait_tag();

        retrofitApiInterface.getHashtags(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Carets>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Carets> response) {
                mainView.removeWait_tag();
                if (response.code() == 200) {
                    mainView.Responce_tag(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_tag(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_tag();
                mainView.onFailure_tag(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getTeachers() {
        mainView.showWait_teacher();

        retrofitApiInterface.getTeachers(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Teacher> response) {
                mainView.removeWait_teacher();
                if (response.code() == 200) {
                    mainView.Responce_teacher(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_teacher(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_teacher();
                mainView.onFailure_teacher(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getTrains() {
        mainView.showWait_training();

        retrofitApiInterface.getTrainings(2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Trainings> response) {
                mainView.removeWait_training();
                if (response.code() == 200) {
                    mainView.Responce_training(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    mainView.onServerFailure_training(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait_training();
                mainView.onFailure_training(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
