/*
 * Builds an exit dialog whose two buttons call a listener and then close the dialog, and which
 * shows the native ad view held by the hosting MainActivity. onCreateView inflates the binding,
 * wires the buttons and moves that ad view into the sheet's container. onDestroyView empties the
 * container and drops the binding.
 */
package com.lanvavo.amperebattery.ui.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.lanvavo.amperebattery.databinding.BottomSheetExitBinding
import com.lanvavo.amperebattery.ui.activity.MainActivity
import timber.log.Timber

/**
 * The nAdView passed in is not read here; the ad view shown comes from the hosting MainActivity
 * instead. A sheet that the system re-creates has no listeners and uses the hosting activity.
 */
class BottomSheetDialog(private val listeners: BottomSheetListener? = null, val nAdView: MaxNativeAdView? = null): AppCompatDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: BottomSheetExitBinding ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetExitBinding.inflate(inflater, container, false)
        // With no listener given, the host activity must implement BottomSheetListener, or this
        // cast throws.
        val listeners = listeners ?: requireActivity() as BottomSheetListener

        binding?.btnExit?.setOnClickListener {
            listeners.onExitClick()
            dismiss()
        }
        binding?.btnMoreApps?.setOnClickListener {
            listeners.onMoreClick()
            dismiss()
        }

        // The host must be a MainActivity, or this cast throws.
        if ((requireActivity() as MainActivity).nAdView!=null){
                binding?.nativeAdLayout?.removeAllViews()
                // Android refuses to add a view that still has a parent, so that failure is logged
                // and the sheet shows without the ad.
                try { binding?.nativeAdLayout?.addView((requireActivity() as MainActivity).nAdView) }
                catch (e: Exception){Timber.e(e)}
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the ad view so that a later sheet can add it to its own container.
        binding?.nativeAdLayout?.removeAllViews()
        binding = null
    }

    interface BottomSheetListener{
        fun onExitClick()
        fun onMoreClick()
    }
}
