package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import androidx.fragment.app.Fragment;

public class Frg_Training extends Fragment {
}
