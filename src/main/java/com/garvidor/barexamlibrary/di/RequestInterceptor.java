package com.garvidor.barexamlibrary.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import garvidor.companyapp.training.Network.NetModule;

public final class DialogClickListener implements Interceptor {

    public static final DialogClickListener appModule = new DialogClickListener(0);

    public static final DialogClickListener dictionaryModule = new DialogClickListener(1);

    public static final DialogClickListener netModule = new DialogClickListener(2);

    // Selects which module's interceptor this shared instance forwards to
    public final int type;

    public DialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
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
