package ir.welnevo.dictionarymodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

// searches the words starting with word; the result is the page, or what went wrong
class SearchWordBlock(
    private val result: MutableLiveData<Any?>,
    private val viewModel: DicViewModel,
    private val lang: String,
    private val word: String,
    private val page: Int,
    private val perPage: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.value = try {
            viewModel.dicRepository.initSearch(lang, word, page, perPage)
        } catch (t: Throwable) {
            t
        }
    }
}

// a page of the language's words; the result is the page, or what went wrong
class SearchPageBlock(
    private val result: MutableLiveData<Any?>,
    private val viewModel: DicViewModel,
    private val lang: String,
    private val page: Int,
    private val perPage: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.value = try {
            viewModel.dicRepository.initSearch(lang, page, perPage)
        } catch (t: Throwable) {
            t
        }
    }
}
