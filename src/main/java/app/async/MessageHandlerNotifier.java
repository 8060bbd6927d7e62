/*
 * Forwards each state change to the host's Android Handler, so the boolean is delivered on that
 * handler's thread.
 */
package app.async;

import android.os.Handler;

public final class MessageHandlerNotifier implements MessageSink {

    public final HandlerHost host;

    public MessageHandlerNotifier(HandlerHost host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(boolean result) {
        Handler handler = host.handler;
        // Message code 1 carries the boxed result as its obj.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(result)));
    }
}
