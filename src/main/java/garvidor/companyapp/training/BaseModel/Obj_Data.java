package garvidor.companyapp.training.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

// a training, course or file as the panel lists it (next_level 1: it holds courses); price "0" free, "-2" bought, "-1"/"-3" locked.
// status is the download state the app keeps: -1 none, 0 queued, 1 paused, 2 downloaded, 3 downloading
public class Obj_Data {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("ex_price")
    @Expose
    private String ex_price;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private int status = -1;
    @SerializedName("percent")
    @Expose
    private int percent = -1;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("check_free_file")
    @Expose
    private boolean checkFreeFile;
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;
    @SerializedName("parent_title")
    @Expose
    private String parent_title;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    @SerializedName("count_children")
    @Expose
    private int count_children;
    @SerializedName("next_level")
    @Expose
    private int next_level;
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    private boolean loadingOnline;
    private boolean loadingDownload;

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getType() {
        return type;
    }

    public Obj_File getFile() {
        return file;
    }

    public int getSort() {
        return sort;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPercent() {
        return percent;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isCheckFreeFile() {
        return checkFreeFile;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public int getCount_children() {
        return count_children;
    }

    public int getNext_level() {
        return next_level;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }
}
