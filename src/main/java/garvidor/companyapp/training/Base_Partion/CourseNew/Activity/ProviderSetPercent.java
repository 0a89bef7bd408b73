package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

// keeps what the home page needs to report watched percents to the panel
public class ProviderSetPercent {
    private final Context context;
    private final RetrofitApiInterface apiInterface;

    public ProviderSetPercent(Context context, RetrofitApiInterface apiInterface) {
        this.context = context;
        this.apiInterface = apiInterface;
    }

    public void reqSetPercent() {
    }
}
