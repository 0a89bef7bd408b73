package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_Answers {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Obj_File getFile() {
        return file;
    }
}
