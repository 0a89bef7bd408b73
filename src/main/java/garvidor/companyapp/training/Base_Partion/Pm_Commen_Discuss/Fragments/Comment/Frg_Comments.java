package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import androidx.fragment.app.Fragment;

public class Frg_Comments extends Fragment {
}
