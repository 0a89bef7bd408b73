package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Teachers_Single extends AppCompatActivity {
}
