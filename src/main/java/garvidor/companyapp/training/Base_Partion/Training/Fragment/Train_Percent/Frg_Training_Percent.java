package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import androidx.fragment.app.Fragment;

public class Frg_Training_Percent extends Fragment {
}
