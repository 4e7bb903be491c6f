package app.login

import kotlinx.coroutines.delay

suspend fun countdownLoop(viewModel: LoginViewModel) {
    while (viewModel.countdown.value > 0) {
        delay(1_000)
        viewModel.countdown.value -= 1
    }
}
