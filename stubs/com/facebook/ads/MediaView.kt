// Stand-in for the Facebook Audience Network media view (an ad service that can't be had here): a
// plain view group that a layout can hold.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
