// Stand-in for the CountDownTimer library (in.xiandan:countdowntimer, not served by any registry).
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
