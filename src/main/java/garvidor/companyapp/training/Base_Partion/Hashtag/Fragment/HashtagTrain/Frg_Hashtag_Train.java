package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import androidx.fragment.app.Fragment;

public class Frg_Hashtag_Train extends Fragment {
}
