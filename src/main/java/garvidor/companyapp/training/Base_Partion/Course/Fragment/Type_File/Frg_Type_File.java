package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import androidx.fragment.app.Fragment;

public class Frg_Type_File extends Fragment {
}
