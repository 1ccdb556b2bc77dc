// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served by any registry):
// a decoded animation; this stand-in keeps the raw bytes of the .svga file and renders no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] mData;

    public SVGAVideoEntity(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
