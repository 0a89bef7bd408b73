package ir.welnevo.dictionarymodule.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.welnevo.dictionarymodule.data.repository.DicRepository
import ir.welnevo.dictionarymodule.utils.abstracts.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Offers two searches, one by language and page and one that also takes a word. Each returns a new
 * LiveData and launches a block in viewModelScope that is handed that LiveData and this view
 * model.
 */
class DicViewModel(internal val dicRepository: DicRepository) : BaseViewModel() {

    fun initSearch(lang: String, page: Int, perPage: Int): LiveData<Any?> {
        // Each call gets its own MutableLiveData, which is returned at once, before the launched
        // block has run.
        val result = MutableLiveData<Any?>()
        // viewModelScope cancels this coroutine when the view model is cleared, so a search still
        // running at that point stops.
        viewModelScope.launch(
            block = SearchPageBlock(result, this, lang, page, perPage)
        )
        return result
    }

    fun initSearch(
        lang: String,
        word: String,
        page: Int,
        perPage: Int
    ): LiveData<Any?> {

        val result = MutableLiveData<Any?>()
        viewModelScope.launch(
            block = SearchWordBlock(result, this, lang, word, page, perPage)
        )
        return result
    }
}
