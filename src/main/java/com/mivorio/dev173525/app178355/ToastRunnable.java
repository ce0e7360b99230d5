package com.mivorio.dev173525.app178355;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RssService service;
    String text;

    public ToastRunnable(RssService service, String s)
    {
        this.service = service;
        text = s;
    }

    public final void run()
    {
        // Duration 0 is Toast.LENGTH_SHORT. This must run on a thread with a Looper.
        Toast toast = Toast.makeText(service, text, 0);
        toast.show();
    }
}
