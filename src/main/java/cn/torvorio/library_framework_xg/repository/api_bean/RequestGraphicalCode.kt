package cn.torvorio.library_framework_xg.repository.api_bean

//图片验证码
data class RequestGraphicalCode(
    val phone: String
)
