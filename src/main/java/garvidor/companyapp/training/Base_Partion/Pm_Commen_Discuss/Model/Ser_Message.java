/*
 * Holds one response deserialized by Gson: a list of Obj_Message entries with their links and
 * meta, plus upload limits and media type and size values for sound and video. Gson fills the
 * fields by reflection using the JSON keys in each @SerializedName, and the plain getters and
 * setters expose them.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Links;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Message {

    /**
     * If the response has no "data" key, the list stays null rather than empty, so callers must
     * check for null.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Message> data = null;
    @SerializedName("links")
    @Expose
    private Obj_Links links;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * As a primitive int this reads 0 when the key is absent, which cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;
    @SerializedName("sound_mime")
    @Expose
    private String sound_mime;
    @SerializedName("sound_size")
    @Expose
    private String sound_size;
    @SerializedName("video_mime")
    @Expose
    private String video_mime;
    @SerializedName("video_size")
    @Expose
    private String video_size;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getSound_mime() {
        return sound_mime;
    }

    public String getSound_size() {
        return sound_size;
    }

    public String getVideo_mime() {
        return video_mime;
    }

    public String getVideo_size() {
        return video_size;
    }

    /**
     * Stores the given list reference as is, so later changes through either reference affect the
     * other.
     */
    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSound_mime(String sound_mime) {
        this.sound_mime = sound_mime;
    }

    public void setSound_size(String sound_size) {
        this.sound_size = sound_size;
    }

    public void setVideo_mime(String video_mime) {
        this.video_mime = video_mime;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }
}
