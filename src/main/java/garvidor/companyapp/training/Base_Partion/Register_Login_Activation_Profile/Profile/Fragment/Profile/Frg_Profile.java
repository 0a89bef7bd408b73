package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import androidx.fragment.app.Fragment;

public class Frg_Profile extends Fragment {
}
