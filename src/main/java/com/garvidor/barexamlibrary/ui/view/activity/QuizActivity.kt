/*
 * Shows the quiz screens: on resume, unless a destination is already showing, it loads the main
 * navigation graph into the layout's nav host and opens the category screen with the quiz id from
 * the launching intent.
 */
package com.garvidor.barexamlibrary.ui.view.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.base.BaseActivity
import org.koin.core.context.stopKoin

class QuizActivity : BaseActivity() {


    /**
     * Wraps the id under the same "quizId" key that the intent is read with.
     */
    private fun initBundle(quizId: Int): Bundle {
        return bundleOf("quizId" to quizId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
    }


    override fun onDestroy() {
        super.onDestroy()
        stopKoin()
    }

    override fun onResume() {
        super.onResume()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_fragment) as NavHostFragment
        if (navHostFragment.navController.currentDestination != null) return // shown already: keep where the user is
        val inflater = navHostFragment.navController.navInflater
        val navController = navHostFragment.navController
        val graph = inflater.inflate(R.navigation.nav_graph_main)
        // The graph must be set before navigate, which looks up the destination in it.
        navHostFragment.navController.graph = graph

        // A launch without the extra passes 0 as the quiz id.
        navController.navigate(
            R.id.categoryFragment,
            initBundle(intent.getIntExtra("quizId", 0))
        )
    }
}
