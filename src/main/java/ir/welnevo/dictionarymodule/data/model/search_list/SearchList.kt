package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

// a word with its translations by category, and an image and a pronunciation when it has them
data class SearchList(
    @SerializedName("word") val word: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("voice") val voice: String = "",
    @SerializedName("categories") val categories: List<Category> = emptyList()
)
