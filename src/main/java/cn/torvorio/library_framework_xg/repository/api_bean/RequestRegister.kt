package cn.torvorio.library_framework_xg.repository.api_bean

//注册
data class RequestRegister(
    val phone: String,
    val messagecode: String,
    val password: String,
    val picturecode: String,
)
