package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import androidx.fragment.app.Fragment;

public class Frg_Fasl extends Fragment {
}
