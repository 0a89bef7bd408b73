/*
 * Routes clicks for thirteen owners, two full-screen image fragments and eleven adapter classes or
 * their nested view holders, through one View.OnClickListener class. The owner is stored as
 * Object, and the integer type fixed at construction picks both the cast and the static handler;
 * each handler gets the owner and the clicked view. A listener built with a type that does not
 * match its target's class fails with ClassCastException only when clicked.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;

public final class ViewHolderClickListener implements View.OnClickListener {

    // Selects which owner's click handler is called
    public final int type;
    /**
     * Held as Object because the owners share no common type here; its class must match the branch
     * that type selects.
     */
    public final Object target;

    public ViewHolderClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentFullscreenSliderImage.onCloseClick((FragmentFullscreenSliderImage) this.target, view);
                return;
            case 1:
                FragmentFullscreenImage.onCloseClick((FragmentFullscreenImage) this.target, view);
                return;
            case 2:
                // For type 2 the target is the nested ItemViewHolder, not the adapter itself,
                // unlike types 3, 5, 6 and 8, which cast to the adapter class.
                Adapter_SendType.onItemClick((Adapter_SendType.ItemViewHolder) this.target, view);
                return;
            case 3:
                Adapter_Single_Channel.onItemClick((Adapter_Single_Channel) this.target, view);
                return;
            case 4:
                // Types 4, 7, 9, 10 and 11 each cast to a nested ViewHolder and call its static
                // onTabClick.
                Adapter_ForumTab.ViewHolder.onTabClick((Adapter_ForumTab.ViewHolder) this.target, view);
                return;
            case 5:
                AdapterPager_FreeFile.onPageClick((AdapterPager_FreeFile) this.target, view);
                return;
            case 6:
                Adapter_Free_Files.onItemClick((Adapter_Free_Files) this.target, view);
                return;
            case 7:
                Adapter_DisscussTab.ViewHolder.onTabClick((Adapter_DisscussTab.ViewHolder) this.target, view);
                return;
            case 8:
                Adapter_Answer.onItemClick((Adapter_Answer) this.target, view);
                return;
            case 9:
                Adapter_ProfileTab.ViewHolder.onTabClick((Adapter_ProfileTab.ViewHolder) this.target, view);
                return;
            case 10:
                Adapter_SearchTab.ViewHolder.onTabClick((Adapter_SearchTab.ViewHolder) this.target, view);
                return;
            case 11:
                Adapter_Train_tab.ViewHolder.onTabClick((Adapter_Train_tab.ViewHolder) this.target, view);
                return;
            default:
                // Every type outside 0 to 11, including 12 and negatives, lands here and casts to
                // Adapter_ViewPagerUserFav.ViewHolder; this branch calls handlePageClick, not
                // onTabClick.
                Adapter_ViewPagerUserFav.ViewHolder.handlePageClick((Adapter_ViewPagerUserFav.ViewHolder) this.target, view);
                return;
        }
    }
}
