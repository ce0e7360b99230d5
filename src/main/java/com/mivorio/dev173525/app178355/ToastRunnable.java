package com.mivorio.dev173525.app178355;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RssService service;
    String text;

    public ToastRunnable(RssService service, String text)
    {
        this.service = service;
        this.text = text;
    }

    public final void run()
    {
        // This must run on a thread with a Looper.
        Toast toast = Toast.makeText(service, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
