package ir.welnevo.dictionarymodule.utils.build_config

// what OptionDic.start hands the dictionary module
object BuildConfig {
    var BASE_URL = ""
    var TOTAL_PAGE = 0
    var APP_UUID_VALUE = ""
    const val REQ_CODE_SPEECH_INPUT = 100
}
