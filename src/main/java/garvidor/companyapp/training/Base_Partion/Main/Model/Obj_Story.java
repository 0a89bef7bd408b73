package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// a story; handed to the story screen as a Parcelable
public class Obj_Story implements Parcelable {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("is_watch")
    @Expose
    private int is_watch;

    public Obj_Story() {
    }

    protected Obj_Story(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        imgPath = in.readString();
        is_watch = in.readInt();
    }

    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(imgPath);
        dest.writeInt(is_watch);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }
}
