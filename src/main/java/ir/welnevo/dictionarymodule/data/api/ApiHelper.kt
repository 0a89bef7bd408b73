package ir.welnevo.dictionarymodule.data.api

import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel

import retrofit2.http.GET
import retrofit2.http.Query

// the dictionary server's search: the words of a language page by page, or those starting with a text
interface ApiService {
    @GET("search")
    suspend fun search(
        @Query("lang") lang: String,
        @Query("word") word: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ResponseSearchListModel
}

class ApiHelper(private val apiService: ApiService) {

    suspend fun initSearch(lang: String, page: Int, perPage: Int) = apiService.search(lang, null, page, perPage)

    suspend fun initSearch(lang: String, word: String, page: Int, perPage: Int) = apiService.search(lang, word, page, perPage)
}
