package cn.torvorio.library_framework_xg.repository.api_bean

// 重置密码
data class RequestResetPwd(
    val phone: String,
    val messagecode: String,
    val password: String,
    val picturecode: String,
)
