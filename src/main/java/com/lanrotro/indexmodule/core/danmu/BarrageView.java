/*
 * Shows one row at a time from a list of Barrage entries, cycling through them on the UI thread
 * with a self-reposting Runnable. setSentenceList loads the entries and startBarrageView posts the
 * Runnable. Each run builds a fresh row with showRow, replaces the previous one, and schedules the
 * next run unless the stop flag has been cleared.
 */
package com.lanrotro.indexmodule.core.danmu;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrotro.indexmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Barrage of winners: one row of avatar and HTML text at a time, the next row every two seconds.
 * It runs while {@code stop} is true (false pauses it); with moveX the row slides in from the right.
 */
public class BarrageView extends FrameLayout {
    private static final long INTERVAL = 2000;
    private final List<Barrage> sentences = new ArrayList<>();
    private boolean stop;
    private boolean moveX = true;
    private int index;

    /**
     * Checked on each run, so clearing stop or emptying the list ends the chain. Nothing restarts
     * it except another startBarrageView call.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!stop || sentences.isEmpty()) {
                return;
            }
            // The index wraps with the modulo. With three entries, runs 0, 1, 2, 3 show rows 0, 1,
            // 2, 0.
            showRow(sentences.get(index++ % sentences.size()));
            postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null entries are dropped, and the index restarts at the first entry. The list itself is
     * iterated directly, so it must not be null.
     */
    public void setSentenceList(List<? extends Barrage> list) {
        sentences.clear();
        for (Barrage barrage : list) {
            if (barrage != null) {
                sentences.add(barrage);
            }
        }
        index = 0;
    }

    /**
     * The pending callback is removed first so repeated calls never run two chains. The first row
     * is posted at once rather than after INTERVAL. stop must already be true when it runs, or
     * nothing appears.
     */
    public void startBarrageView() {
        removeCallbacks(next);
        post(next);
    }

    public boolean isStop() {
        return stop;
    }

    /**
     * Setting true does not repost the Runnable, so startBarrageView is still needed to resume.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
        if (!stop) {
            removeCallbacks(next);
        }
    }

    public void setMoveX(boolean moveX) {
        this.moveX = moveX;
    }

    private void showRow(Barrage barrage) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundResource(R.drawable.bg_barrage);
        // 24 dp converted to pixels and truncated; at density 2.625 the avatar is 63 px square.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        ImageView avatar = new ImageView(getContext());
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        Glide.with(this).load(barrage.getBarrageUrl()).into(avatar);
        TextView text = new TextView(getContext());
        text.setText(Html.fromHtml(barrage.getBarrageInfo()));
        row.addView(text);
        // Clears the previous row so only the newest one is ever shown.
        removeAllViews();
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        if (moveX) {
            // Starts one view-width off to the right and slides to 0 over INTERVAL / 4, which is
            // 500 ms.
            row.setTranslationX(getWidth());
            row.animate().translationX(0).setDuration(INTERVAL / 4).start();
        }
    }
}
