package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

// one page of words, and how many pages there are
data class ResponseSearchListModel(
    @SerializedName("list") val list: List<SearchList> = emptyList(),
    @SerializedName("meta") val meta: Meta = Meta()
)

data class Meta(@SerializedName("total_pages") val totalPages: Int = 0)
