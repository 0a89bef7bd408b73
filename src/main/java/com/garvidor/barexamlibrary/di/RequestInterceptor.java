/*
 * Lets one OkHttp Interceptor class stand in for three request-handling functions, chosen by an
 * integer code fixed at construction. The three shared static instances carry codes 0, 1 and 2,
 * and each call to intercept hands the chain to the matching function and returns that function's
 * response.
 */
package com.garvidor.barexamlibrary.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import garvidor.companyapp.training.Network.NetModule;

public final class RequestInterceptor implements Interceptor {

    public static final RequestInterceptor appModule = new RequestInterceptor(0);

    public static final RequestInterceptor dictionaryModule = new RequestInterceptor(1);

    public static final RequestInterceptor netModule = new RequestInterceptor(2);

    // Selects which module's interceptor this shared instance forwards to
    public final int type;

    public RequestInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only 0 and 1 are matched; every other code, including 2 for netModule, goes to
        // NetModule.addEmulatorParameter.
        switch (this.type) {
            case 0:
                return AppModuleKt.interceptRequest(chain);
            case 1:
                return ir.welnevo.dictionarymodule.di.AppModuleKt.interceptRequest(chain);
            default:
                return NetModule.addEmulatorParameter(chain);
        }
    }
}
