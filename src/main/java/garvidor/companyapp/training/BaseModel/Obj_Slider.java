package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Slider {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("action_type")
    @Expose
    private String action_type;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getTarget() {
        return target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }
}
