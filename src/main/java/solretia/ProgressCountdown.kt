package solretia

import android.os.CountDownTimer

/**
 * The time left to confirm a 3-D Secure payment (PushAuthPresenter.startTimer): every second the screen shows the
 * time left and the share of the whole confirmation window it still is; when it runs out the request has expired and
 * the screen is closed.
 */
internal class ProgressCountdown(
    timeLeft: Long,
    private val presenter: PushAuthPresenter,
    private val totalDuration: Long,
) : CountDownTimer(timeLeft, TICK_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
        val share = if (totalDuration > 0) millisUntilFinished.toFloat() / totalDuration else 0f
        presenter.getView()?.animateBalance(millisUntilFinished, share)
    }

    override fun onFinish() {
        presenter.getView()?.resetState()
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
