package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_SortConfigs {

    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config;
    @SerializedName("settings")
    @Expose
    private Obj_Setting settings;

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public Obj_Setting getSettings() {
        return settings;
    }
}
