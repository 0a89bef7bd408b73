package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import androidx.fragment.app.Fragment;

public class Frg_AllDiscuss extends Fragment {
}
