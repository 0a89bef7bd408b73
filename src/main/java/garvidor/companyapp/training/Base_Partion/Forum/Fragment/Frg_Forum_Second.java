package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import androidx.fragment.app.Fragment;

public class Frg_Forum_Second extends Fragment {
}
