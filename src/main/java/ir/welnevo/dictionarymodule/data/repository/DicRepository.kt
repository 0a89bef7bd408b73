/*
 * Forwards dictionary search requests, with or without a word, straight to the API helper, passing
 * paging arguments through unchanged.
 */
package ir.welnevo.dictionarymodule.data.repository

import ir.welnevo.dictionarymodule.data.api.ApiHelper

class DicRepository(private val apiHelper: ApiHelper) {

    suspend fun initSearch(lang: String, page: Int, perPage: Int) = apiHelper.initSearch(lang, page , perPage)
    suspend fun initSearch(lang: String, word: String, page: Int, perPage: Int) = apiHelper.initSearch(lang, word,page, perPage)

}
