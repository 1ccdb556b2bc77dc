// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served by any registry):
// the texts and images that replace sprites of an animation, keyed by image key.
package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, StaticLayout> mDynamicStaticLayoutText = new HashMap<>();

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        mDynamicStaticLayoutText.put(forKey, layoutText);
    }

    public Map<String, StaticLayout> getDynamicStaticLayoutText() {
        return mDynamicStaticLayoutText;
    }
}
