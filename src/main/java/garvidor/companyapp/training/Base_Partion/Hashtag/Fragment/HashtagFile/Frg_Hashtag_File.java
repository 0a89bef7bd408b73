package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import androidx.fragment.app.Fragment;

public class Frg_Hashtag_File extends Fragment {
}
