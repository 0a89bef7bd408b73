package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Search extends AppCompatActivity {
}
