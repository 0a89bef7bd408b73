package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import androidx.fragment.app.Fragment;

public class Frg_MyPayments extends Fragment {
}
