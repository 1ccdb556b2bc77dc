// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served by any registry):
// reads an .svga asset and hands the result to the caller on the main looper (onError if it cannot be read).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, final ParseCompletion callback, PlayCallback playCallback) {
        byte[] data;
        // The asset is read on the calling thread, not in the background as SVGAPlayer does.
        try (InputStream input = mContext.getAssets().open(name)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            data = output.toByteArray();
        } catch (IOException e) {
            data = null;
        }
        // Any non-empty asset counts as decoded; SVGAPlayer parses it and reports onError for
        // invalid SVGA data.
        final SVGAVideoEntity entity = data == null || data.length == 0 ? null : new SVGAVideoEntity(data);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (entity == null) {
                    callback.onError();
                } else {
                    callback.onComplete(entity);
                }
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
