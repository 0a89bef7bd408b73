package com.garvidor.barexamlibrary.utils.build_config

// what Option.start / startSingle hand the quiz module
object BuildConfig {
    var BASE_URL = ""
    var USER_API_TOKEN_VALUE = ""
    var USER_UUID_VALUE = ""
    var PRODUCT_UUID_VALUE = ""
    var QUIZ_UUID_VALUE = 0
}
