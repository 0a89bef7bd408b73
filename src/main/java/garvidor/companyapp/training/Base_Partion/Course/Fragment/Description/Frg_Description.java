package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import androidx.fragment.app.Fragment;

public class Frg_Description extends Fragment {
}
