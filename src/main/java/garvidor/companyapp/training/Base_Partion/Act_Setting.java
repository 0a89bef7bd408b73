package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class Act_Setting extends AppCompatActivity {

    // deletes the folder with everything in it
    public static boolean deleteDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null)
            for (File file : files) {
                if (file.isDirectory())
                    deleteDirectory(file);
                else
                    file.delete();
            }
        return directory.delete();
    }
}
