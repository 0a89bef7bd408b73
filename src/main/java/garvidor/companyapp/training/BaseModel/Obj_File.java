package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// a file as the panel sends it, and as a row of the files table
public class Obj_File {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("online_path")
    @Expose
    private String online_path;
    @SerializedName("hls_path")
    @Expose
    private String hls_path;
    @SerializedName("downloadable")
    @Expose
    private int downloadable;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("id_train")
    @Expose
    private String id_train;
    @SerializedName("name_train")
    @Expose
    private String name_train;
    @SerializedName("img_train")
    @Expose
    private String img_train;
    @SerializedName("id_course")
    @Expose
    private String id_course;
    @SerializedName("name_course")
    @Expose
    private String name_course;
    @SerializedName("course_img")
    @Expose
    private String course_img;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("is_free")
    @Expose
    private int is_free;
    @SerializedName("watermarkable")
    @Expose
    private int watermarkable;
    @SerializedName("key_number")
    @Expose
    private int keyNumber;

    public String getPath() {
        return path;
    }

    public String getOnline_path() {
        return online_path;
    }

    public String getHls_path() {
        return hls_path;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(int keyNumber) {
        this.keyNumber = keyNumber;
    }
}
