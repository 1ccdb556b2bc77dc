// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served by any registry):
// the texts and images that replace sprites of an animation; with no frames drawn, none is kept.
package com.opensource.svgaplayer;

import android.text.StaticLayout;

public class SVGADynamicEntity {
    public void setDynamicText(StaticLayout layoutText, String forKey) {
    }
}
