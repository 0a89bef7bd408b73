package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SortConfigs {

    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("sort")
    @Expose
    private int sort;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getSort() {
        return sort;
    }
}
