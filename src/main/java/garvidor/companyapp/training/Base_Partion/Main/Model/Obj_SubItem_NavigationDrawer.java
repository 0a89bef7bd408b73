package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_SubItem_NavigationDrawer {
    private String title;
    private String content;
    private int parent_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }
}
