package garvidor.companyapp.training.Network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// a plain Retrofit on the given panel address, for callers outside the injected graph (the push service)
public class ApiClient {

    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
