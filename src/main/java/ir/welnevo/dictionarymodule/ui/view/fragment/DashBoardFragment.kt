/*
 * Runs a dictionary search screen with an English/Persian toggle, a search box, a paged result
 * list and per-item audio, image and translation actions. On view creation it binds the views,
 * wires listeners and both adapters, then asks DicViewModel for page 1 of the default list; each
 * request is observed, and the value is handled only when it is a ResponseSearchListModel or a
 * Throwable. Typed text is delayed with a Timer, while the search button, the keyboard search key
 * and speech input search at once, and each new search or language switch resets page to 1.
 * Paginate then asks for later pages through onLoadMore, gated by the shared page, totalPages and
 * loadingForData fields. The toolbar arrow, the back button, the back key and the back dispatcher
 * all end in initOnBackPressed, which unbinds the pager, stops playback and finishes the host
 * activity.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paginate.Paginate
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category
import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground
import ir.welnevo.dictionarymodule.ui.view.adapter.search.CustomLoadingListItemCreator
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter
import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel
import ir.welnevo.dictionarymodule.utils.application.AppDictionary
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground
import ir.welnevo.dictionarymodule.utils.tools.GlideTools
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import ir.welnevo.dictionarymodule.utils.tools.ToastTools
import ir.welnevo.dictionarymodule.utils.tools.UtilsKeyboard
import java.util.Timer
import org.koin.android.ext.android.inject

/**
 * Implements Paginate.Callbacks so the list pager can ask for the next page, and
 * View.OnKeyListener so a back key release can close the screen.
 */
class DashBoardFragment : Fragment(), Paginate.Callbacks, View.OnKeyListener {

    private lateinit var pbLoading: View
    private lateinit var edtSearch: EditText
    private lateinit var rcSearch: RecyclerView
    private lateinit var imgBack: View
    private lateinit var imgBtnMic: View
    private lateinit var lnFa: View
    private lateinit var lnEn: View
    private lateinit var imgBtnClose: View
    private lateinit var imgBtnSearch: View
    private lateinit var imgEn: ImageView
    private lateinit var imgFa: ImageView
    private lateinit var lytNoResult: View
    private lateinit var toolbar: Toolbar

    private lateinit var searchEnAdapter: SearchEnAdapter
    private lateinit var searchFaAdapter: SearchFaAdapter
    /**
     * Gate for paging: set false when a next-page request is sent and back to true only when a
     * result model arrives, so onLoadMore cannot request twice while a page is pending; after a
     * Throwable it stays false and no further page is requested.
     */
    private var loadingForData = true
    private val toastTools: ToastTools by inject()
    private val throwableTools: ThrowableTools by inject()
    private val handleErrorTools: HandelErrorTools by inject()
    private val dicViewModel: DicViewModel by inject()
    private lateinit var navController: NavController
    /**
     * Either "en" or "fa"; it picks which adapter is attached and which language is sent with
     * every search request.
     */
    private var lang = "en"
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var paginate: Paginate? = null
    /**
     * Stays -1 until the first response, so onLoadMore's check page <= totalPages fails and no
     * extra page is loaded before page 1 arrives (1 <= -1 is false).
     */
    private var totalPages = -1
    private lateinit var rippleBackgroundLast: RippleBackground
    /**
     * Only one player exists at a time; initStartVoice releases the previous one before creating
     * the next.
     */
    private var player: MediaPlayer? = null
    private var handler: Handler? = null
    private var loading: Boolean = false
    /**
     * 1-based page number sent with each request; search and language switches reset it to 1, and
     * onLoadMore increments it.
     */
    internal var page = 1
    /**
     * Replaced by a new Timer after every text change, because a cancelled java.util.Timer cannot
     * schedule further tasks.
     */
    private var timerSearch: Timer = Timer()
    /**
     * Milliseconds of typing pause before the delayed search task runs.
     */
    private val delayTimerSearch = 1000L


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return inflater.inflate(R.layout.fragment_dash_board, container, false)
    }

    /**
     * Any exception during setup goes to the error handler, and the remaining setup steps in
     * initAction are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initView(view)
            initAction()
        } catch (e: Exception) {
            handleErrorTools.handelError(e)
        }
    }

    /**
     * Continues paging for whatever is in the search box: empty text pages through the default
     * list, otherwise through results for that text.
     */
    private fun initSearchLoadMore() {
        val result = edtSearch.text.toString()
        if (result.isEmpty()) {
            initRequestSearchLoadMore()
        } else {
            initRequestSearchLoadMore(result)
        }
    }

    private fun initRequestSearchLoadMore(result: String) {
        pbLoading.visibility = View.VISIBLE
        dicViewModel
            .initSearch(
                lang,
                result,
                page,
                BuildConfig.TOTAL_PAGE
            )
            .observe(viewLifecycleOwner) { initResultSearchLoadMore(it) }
    }

    private fun initRequestSearchLoadMore() {
        pbLoading.visibility = View.VISIBLE
        dicViewModel
            .initSearch(
                lang,
                page,
                BuildConfig.TOTAL_PAGE
            )
            .observe(viewLifecycleOwner) { initResultSearchLoadMore(it) }
    }

    /**
     * Any value that is neither a model nor a Throwable is ignored apart from hiding the progress
     * bar.
     */
    private fun initResultSearchLoadMore(result: Any?) {
        pbLoading.visibility = View.GONE
        when (result) {
            is ResponseSearchListModel -> initSearchListModelLoadMore(result)
            is Throwable -> initThrowable(result)
        }
    }

    /**
     * Shows the user a readable message built from the throwable and also passes it to the shared
     * error handler.
     */
    private fun initThrowable(throwable: Throwable) {
        val message = throwableTools.getThrowableError(throwable)
        handleErrorTools.handelError(throwable)
        toastTools.toast(message)
    }

    /**
     * Handles later pages only; it reopens the loadingForData gate and refreshes totalPages from
     * the response, then gives the list to the adapter for the current lang through updateList.
     */
    private fun initSearchListModelLoadMore(model: ResponseSearchListModel) {
        loadingForData = true
        totalPages = model.meta.totalPages
        rcSearch.visibility = View.VISIBLE
        when {
            lang == "fa" -> {
                searchFaAdapter.updateList(model.list)
            }
            else -> {
                searchEnAdapter.updateList(model.list)
            }
        }
    }

    /**
     * Paginate calls this when the list nears its end (threshold of 5 items) unless isLoading or
     * hasLoadedAllItems return true. Example with totalPages = 3: page 1 becomes 2, the gate
     * closes, and it opens again when page 2's model arrives.
     */
    @Synchronized
    override fun onLoadMore() {
        try {
            if (loadingForData) {
                if (page <= totalPages) {
                    page++
                    loadingForData = false
                    loading = false
                    initSearchLoadMore()
                }
            }
        } catch (e: Exception) {
            handleErrorTools.handelError(e)
        }
    }

    @Synchronized
    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * Paging stops once page equals the total from the last response; with totalPages still -1
     * this is false.
     */
    override fun hasLoadedAllItems(): Boolean {
        return page == totalPages
    }

    private fun initToolbar() {
        initAppCompatActivityToolbar()
    }

    /**
     * Needs AppDictionary.activity to be an AppCompatActivity; the cast throws otherwise, and the
     * exception reaches the handler in onViewCreated.
     */
    private fun initAppCompatActivityToolbar() {
        (AppDictionary.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (AppDictionary.activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
            true
        )
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_toolbar_white)

        toolbar.setNavigationOnClickListener {
            initStateBack()
        }
    }

    private fun initStateBack() {
        initOnBackPressed()
    }

    /**
     * Both adapters are created once and share one GlideTools; their item, image and "more" clicks
     * are routed to the same handlers, so only the attached adapter differs between languages.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        rcSearch.layoutManager = layoutManager
        rcSearch.setHasFixedSize(true)
        val glideTools = GlideTools(requireActivity(), handleErrorTools)
        searchEnAdapter = SearchEnAdapter(requireActivity(), glideTools)
        searchFaAdapter = SearchFaAdapter(requireActivity(), glideTools)

        searchFaAdapter.setOnClickItem(object : OnClickListenerAnyRippleBackground {
            override fun onClickListener(any: Any, rippleBackground: RippleBackground) {
                initStartVoice(any, rippleBackground)
            }
        })

        searchEnAdapter.setOnClickItem(object : OnClickListenerAnyRippleBackground {
            override fun onClickListener(any: Any, rippleBackground: RippleBackground) {
                initStartVoice(any, rippleBackground)
            }
        })

        searchFaAdapter.setOnClickItemImage(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartImage(any)
            }
        })

        searchEnAdapter.setOnClickItemImage(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartImage(any)
            }
        })

        searchFaAdapter.setOnClickItemMore(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartMore(any)
            }
        })

        searchEnAdapter.setOnClickItemMore(object : OnClickListenerAny {
            override fun onClickListener(any: Any) {
                initStartMore(any)
            }
        })

        // Only the adapter matching lang is attached; initSearchListModel re-attaches on every
        // first-page result in case lang changed.
        if (lang == "fa") {
            rcSearch.adapter = searchFaAdapter
        } else {
            rcSearch.adapter = searchEnAdapter
        }

        initPaginate()
    }

    /**
     * Binds the pager to rcSearch with this fragment as callbacks, a custom loading row shown at
     * the list end, and loading triggered 5 items before the end.
     */
    private fun initPaginate() {
        paginate = Paginate.with(rcSearch, this)
            .setLoadingTriggerThreshold(5)
            .setLoadingListItemCreator(CustomLoadingListItemCreator())
            .addLoadingListItem(true)
            .build()
    }

    /**
     * Requests the default list (no search text) for the current lang and page, with results going
     * through the first-page handler.
     */
    private fun initRequestSearch() {
        pbLoading.visibility = View.VISIBLE
        dicViewModel
          .initSearch(
                lang,
                page,
                BuildConfig.TOTAL_PAGE
            )
            .observe(viewLifecycleOwner) { initResultSearch(it) }
    }

    private fun initResultSearch(result: Any?) {
        pbLoading.visibility = View.GONE
        when (result) {
            is ResponseSearchListModel -> initSearchListModel(result)
            is Throwable -> initThrowable(result)
        }
    }

    /**
     * Starts a fresh search from page 1: empty text hides the close button and loads the default
     * list, other text shows the close button and searches for it; both use the first-page handler
     * initResultSearch.
     */
    fun initRequestSearch(result: String) {
        page = 1
        when {
            result.isEmpty() -> {
                imgBtnClose.visibility = View.GONE
                pbLoading.visibility = View.VISIBLE
                dicViewModel
                    .initSearch(
                        lang,
                        page,
                        BuildConfig.TOTAL_PAGE
                    )
                    .observe(viewLifecycleOwner) { initResultSearch(it) }
            }
            else -> {
                imgBtnClose.visibility = View.VISIBLE
                pbLoading.visibility = View.VISIBLE
                dicViewModel
                    .initSearch(
                        lang,
                        result,
                        page,
                        BuildConfig.TOTAL_PAGE
                    )
                    .observe(viewLifecycleOwner) { initResultSearch(it) }
            }
        }
    }

    /**
     * Used by the search button and the keyboard search key; an empty box only shows a toast and
     * sends no request.
     */
    private fun initSearch() {
        val textEdt = edtSearch.text.toString()
        when {
            textEdt.isEmpty() -> {
                toastTools.toast(resources.getString(R.string.empty_search))
            }
            else -> {
                initRequestSearch(textEdt)
            }
        }
    }

    private fun initCleanEditText() {
        edtSearch.setText("")
    }

    /**
     * Switches to English: hides the list, swaps the active indicator, resets page and reloads the
     * default list. Clearing the text also fires the text watcher, which restarts the delayed
     * task.
     */
    private fun initEn() {
        rcSearch.visibility = View.GONE
        imgEn.setImageResource(R.drawable.circle_shape_active)
        imgFa.setImageResource(R.drawable.circle_shape_de_active)
        lang = "en"
        page = 1
        edtSearch.setText("")
        edtSearch.hint = resources.getString(R.string.search_en)
        initRequestSearch()
    }

    /**
     * Mirror of initEn for Persian, with the Persian hint.
     */
    private fun initFa() {
        rcSearch.visibility = View.GONE
        imgEn.setImageResource(R.drawable.circle_shape_de_active)
        imgFa.setImageResource(R.drawable.circle_shape_active)
        lang = "fa"
        page = 1
        edtSearch.setText("")
        edtSearch.hint = resources.getString(R.string.search)
        initRequestSearch()
    }

    /**
     * Handles page 1 of a search or language switch: stores totalPages and attaches the adapter
     * for lang before passing the list through addList.
     */
    private fun initSearchListModel(model: ResponseSearchListModel) {
        totalPages = model.meta.totalPages
        rcSearch.visibility = View.VISIBLE
        when {
            lang == "fa" -> {
                rcSearch.adapter = searchFaAdapter
                searchFaAdapter.addList(model.list)
            }
            else -> {
                rcSearch.adapter = searchEnAdapter
                searchEnAdapter.addList(model.list)
            }
        }
        when {
            // INVISIBLE keeps the list's layout space while the no-result layout is shown.
            model.list.isEmpty() -> {
                lytNoResult.visibility = View.VISIBLE
                rcSearch.visibility = View.INVISIBLE
            }
            else -> {
                lytNoResult.visibility = View.GONE
                rcSearch.visibility = View.VISIBLE
            }
        }
    }

    private fun initHandle() {
        handler = Handler()
    }

    /**
     * Plays one item's audio: any current playback and its ripple are stopped, the old player is
     * released, the new item's ripple starts, and a new player prepares asynchronously and starts
     * in onPlayerPrepared.
     */
    private fun initStartVoice(any: Any, rippleBackground: RippleBackground) {
        if (player?.isPlaying == true) {
            rippleBackgroundLast.stopRippleAnimation()
            player?.stop()
        }
        player?.release()
        // Remembered so the next play or playback completion can stop this item's ripple; it is
        // always set before any read because a player only plays after passing this line.
        rippleBackgroundLast = rippleBackground
        rippleBackground.startRippleAnimation()
        player = MediaPlayer()
        if (player?.isPlaying!!) {
            return
        }
        try {
            // The clicked value must be a String address; a ClassCastException or a bad data
            // source is caught below, stopping the ripple and showing a toast.
            val uri = Uri.parse(any as String)
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player?.setDataSource(requireContext(), uri)
            player?.prepareAsync()
            // Returning true marks the error as handled, so the completion listener is not called
            // for it.
            player?.setOnErrorListener { mp, what, extra ->
                toastTools.toast("Can Not Play")
                true
            }
            // Start and completion go through companion functions that read the fragment's current
            // player and ripple fields.
            player?.setOnPreparedListener { onPlayerPrepared(this, it) }
            player?.setOnCompletionListener { onPlaybackCompleted(this, it) }
        } catch (e: Exception) {
            println(e.toString())
            rippleBackground.stopRippleAnimation()
            toastTools.toast("Can Not Play")
        }
    }

    /**
     * Looks up the controller from the activity held by AppDictionary; Navigation throws if that
     * id is not a navigation host.
     */
    private fun initNavController() {
        navController =
            Navigation.findNavController(AppDictionary.activity, R.id.my_nav_fragment)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initOnClick() {
        imgBack.setOnClickListener {
            initOnBackPressed()
        }

        imgBtnMic.setOnClickListener {
            initMic()
        }

        lnFa.setOnClickListener {
            initFa()
        }

        lnEn.setOnClickListener {
            initEn()
        }

        imgBtnClose.setOnClickListener {
            initCleanEditText()
        }

        imgBtnSearch.setOnClickListener {
            initSearch()
        }

        // Only the keyboard search action is consumed; other actions return false and keep their
        // default handling.
        edtSearch.setOnEditorActionListener { _, actionId, _ ->

            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    initSearch()
                    true

                }
                else -> {
                    false
                }
            }
        }

        // On finger up the box is made focusable and the keyboard is shown; returning true
        // consumes the up event, while all other touch actions pass through.
        edtSearch.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_UP -> {
                    edtSearch.isFocusable = true
                    edtSearch.isFocusableInTouchMode = true
                    UtilsKeyboard.focusKeyboard(edtSearch)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Opens a bottom sheet listing every translation of the clicked SearchList. The sheet cannot
     * be cancelled by back or by touching outside; any key press closes it through
     * onKeyBottomSheetDialog.
     */
    private fun initStartMore(any: Any) {
        val list = any as SearchList
        bottomSheetDialog = BottomSheetDialog(
            AppDictionary.activity,
            R.style.BottomSheetDialogTheme
        )
        val view = layoutInflater.inflate(R.layout.bottom_sheet_more, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener {

        }
        // The sheet layout must contain txtMoreTranslate, or the non-null assertion throws.
        bottomSheetDialog.findViewById<TextView>(R.id.txtMoreTranslate)!!.text =
            initTranslateItem(list.categories)
        bottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
            onKeyBottomSheetDialog(
                dialog,
                keyCode,
                event
            )
        }
    }

    // Any key press closes the sheet, since it is not cancelable otherwise
    private fun onKeyBottomSheetDialog(dialog: DialogInterface, key: Int, event: KeyEvent?): Boolean {
        bottomSheetDialog.dismiss()
        return false
    }

    /**
     * Joins each category's translations with ", ". Example: categories with ["a","b"] and ["c"]
     * give "a, b" then "a, b, c". A category with no translations adds nothing when it comes
     * first.
     */
    private fun initTranslateItem(categories: List<Category>): String {
        var str = ""
        for (category in categories) {
            str += (if (str.isEmpty()) "" else ", ") + initTranslate(category.translations)
        }
        return str
    }

    /**
     * Adds ", " after every element except the last; an empty list yields "".
     */
    private fun initTranslate(translations: List<String>): String {
        var translateNew = ""
        for (i in translations.indices) {
            translateNew += if (translations.lastIndex == i) {
                translations[i]
            } else {
                "${translations[i]}, "
            }
        }
        return translateNew
    }

    /**
     * Shows the clicked image full screen by adding a FragmentFullscreenImage over the activity
     * content; adding to the back stack lets back remove it again.
     */
    private fun initStartImage(any: Any) {
        val imageUrl = any as String
        requireActivity().supportFragmentManager
            .let { fragmentManager ->
                FragmentFullscreenImage().apply {
                    setImage(imageUrl)
                }.also { fragment ->
                    fragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(android.R.id.content, fragment)
                        addToBackStack(null)
                        commit()
                    }
                }
            }
    }

    /**
     * Shared exit path: unbinds the pager from the list, stops playback, then finishes the whole
     * host activity instead of navigating within the fragment stack.
     */
    private fun initOnBackPressed() {
        paginate?.unbind()
        player?.let {
            // The player is stopped and released only while it is playing; an idle or preparing
            // player is left as it is.
            if (it.isPlaying) {
                it.stop()
                it.release()
            }
        }
        AppDictionary.activity.finish()
    }

    /**
     * Launches free-form speech recognition; the recognized text comes back in onActivityResult
     * under BuildConfig.REQ_CODE_SPEECH_INPUT.
     */
    private fun initMic() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The recognition language is always Persian, whatever the current lang is.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa_IR")

            startActivityForResult(intent, BuildConfig.REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            // When no activity can take the recognition intent, it opens the store page for a
            // speech search app, first through the market scheme and then through the web store
            // page if no market handler exists.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.google.android.googlequicksearchbox")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.googlequicksearchbox")
                    )
                )
            }
        }
    }

    private fun initTextWatcher() {
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling on every keystroke drops the pending task. Example: typing "a" at 0
                // ms schedules a run at 1000 ms; typing "b" at 300 ms cancels it and schedules a
                // new one at 1300 ms.
                timerSearch.cancel()
            }

            // Runs the search only after typing has paused for delayTimerSearch
            override fun afterTextChanged(s: Editable?) {
                timerSearch = Timer()
                timerSearch.schedule(SearchAfterTypingTask(
                    this@DashBoardFragment, s
                ), delayTimerSearch)
            }
        })
    }

    /**
     * Bound to the view lifecycle, so the callback is removed when the view is destroyed; while
     * registered it takes back presses and closes the screen.
     */
    private fun initOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                initOnBackPressed()
            }
        })
    }


    private fun initView(view: View) {
        pbLoading = view.findViewById(R.id.pbLoading)
        edtSearch = view.findViewById(R.id.edtSearch)
        rcSearch = view.findViewById(R.id.rcSearch)
        imgBack = view.findViewById(R.id.imgBack)
        imgBtnMic = view.findViewById(R.id.imgBtnMic)
        lnFa = view.findViewById(R.id.lnFa)
        lnEn = view.findViewById(R.id.lnEn)
        imgBtnClose = view.findViewById(R.id.imgBtnClose)
        imgBtnSearch = view.findViewById(R.id.imgBtnSearch)
        imgEn = view.findViewById(R.id.imgEn)
        imgFa = view.findViewById(R.id.imgFa)
        lytNoResult = view.findViewById(R.id.lyt_no_result)
        toolbar = view.findViewById(R.id.toolbar)
    }

    /**
     * Order matters: initView must run first because every step uses the bound views, and
     * initAdapter must precede initRequestSearch so the lateinit adapters exist when the first
     * result arrives.
     */
    private fun initAction() {
        initNavController()
        initToolbar()
        initHandle()
        initOnClick()
        initTextWatcher()
        initAdapter()
        initRequestSearch()
        initOnBackPress()
    }

    /**
     * Only a successful speech result is used: the first recognized phrase fills the box and is
     * searched at once. Setting the text also fires the text watcher, and a missing results extra
     * makes the non-null assertion throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == BuildConfig.REQ_CODE_SPEECH_INPUT && resultCode == AppCompatActivity.RESULT_OK -> {
                data?.let {
                    val result = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    edtSearch.setText(result!![0])
                    initRequestSearch(result[0])
                }
            }
        }
    }

    /**
     * Reacts only to the release of the back key; every other key or action returns false so
     * default handling continues. A null event throws on the non-null assertion.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                initOnBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Player callbacks go through these static functions with the fragment passed in explicitly;
     * onPlayerPrepared starts the fragment's current player rather than the mediaPlayer argument.
     */
    companion object {
        @JvmStatic
        fun onPlayerPrepared(fragment: DashBoardFragment, mediaPlayer: MediaPlayer) {
            fragment.player?.start()
        }

        @JvmStatic
        fun onPlaybackCompleted(fragment: DashBoardFragment, mediaPlayer: MediaPlayer) {
            // Stops the ripple of the item whose playback was started most recently.
            fragment.rippleBackgroundLast.stopRippleAnimation()
        }
    }
}
