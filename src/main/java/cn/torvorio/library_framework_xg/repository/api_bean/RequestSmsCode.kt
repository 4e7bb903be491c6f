package cn.torvorio.library_framework_xg.repository.api_bean

//短信验证码
data class RequestSmsCode(
    val phone: String,
    val picturecode: String
)
