package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Single_BlogView {

    void showWait();

    void removeWait();

    void Response(Ser_Single_blog blog);

    void onServerFailure(Ser_Single_blog blog);

    void onFailure(String message);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store favorite);

    void onServerFailureFav(Ser_Favorite_Store favorite);

    void onFailureFav(String message);
}
