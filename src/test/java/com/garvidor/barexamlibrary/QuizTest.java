package com.garvidor.barexamlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.manager.DialogManager;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.garvidor.barexamlibrary.utils.tools.ToastTools;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    private static CategoryFragment category(Intent open) {
        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, open).setup();
        NavHostFragment host = (NavHostFragment) quiz.get().getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment);
        assertEquals(R.id.categoryFragment, host.getNavController().getCurrentDestination().getId());
        CategoryFragment shown = (CategoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        quiz.pause().resume(); // back from another app: the same screen
        assertSame(shown, host.getChildFragmentManager().getPrimaryNavigationFragment());
        return shown;
    }

    @Test
    public void quizButtonOnTheHomeScreenOpensTheCategories() throws Exception {
        PanelServer panel = PanelServer.start();
        System.setProperty("panel_url", panel.apiUrl());
        SplashTest.signIn("u-1", "token-1");
        Act_Main main = Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup().get();
        SplashTest.waitFor(() -> main.bvQuiz.getVisibility() == View.VISIBLE && main.rv_train.getAdapter() != null);
        main.bvQuiz.llOnClick.performClick();
        assertEquals(0, category(shadowOf(main).getNextStartedActivity()).requireArguments().getInt("quizId"));
        panel.stop();
    }

    @Test
    public void singleQuizReachesTheCategoriesWithItsId() {
        QuizActivity opener = Robolectric.buildActivity(QuizActivity.class).get();
        new AppQuiz().init(opener);
        Option.startSingle(opener, "http://127.0.0.1/api/", "token-1", "u-1", 7);
        assertEquals(7, category(shadowOf(opener).getNextStartedActivity()).requireArguments().getInt("quizId"));
    }

    @Test
    public void exitDialogYesRunsTheListenerAndNoDoesNot() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).create().get();
        DialogManager dialogs = new DialogManager(new Gson(), new ToastTools());
        boolean[] yes = {false};
        dialogs.initExitApp("خروج از آزمون؟", () -> yes[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(yes[0]);
        assertFalse(dialog.isShowing());
        dialogs.initExitApp("خروج از آزمون؟", () -> yes[0] = true);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        assertTrue(yes[0]);
    }
}
