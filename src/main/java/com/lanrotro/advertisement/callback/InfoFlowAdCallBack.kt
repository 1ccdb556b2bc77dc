package com.lanrotro.advertisement.callback

import android.view.View

/**
 * Feed ads also hand back the rendered view for the caller to place.
 */
interface InfoFlowAdCallBack : BaseAdCallBack {
    /**
     * The rendered feed ad, ready to be added to a container.
     */
    fun onRenderSuccess(view: View)
}
