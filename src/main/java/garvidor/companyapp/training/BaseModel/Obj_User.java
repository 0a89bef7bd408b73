package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_User {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("family")
    @Expose
    private String family;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getAvatar() {
        return avatar;
    }
}
