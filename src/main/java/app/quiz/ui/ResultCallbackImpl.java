/*
 * Receives a CallbackResult and discards it: onResult has no effect and stores nothing.
 */
package app.quiz.ui;

import callbacks.CallbackResult;
import callbacks.ResultCallback;

public final class ResultCallbackImpl implements ResultCallback {

    public ResultCallbackImpl() {
    }

    @Override
    public void onResult(final CallbackResult callbackResult) {
    }
}
