/*
 * Shows a bottom sheet of contact options and forwards each icon tap to a caller-supplied
 * ContactActions. onCreateView inflates the sheet's binding and wires each icon to one callback
 * followed by dismiss; the cancel button only dismisses. The sheet opens nothing itself, since the
 * work is left to the callbacks.
 */
package com.lanvavo.amperebattery.ui.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvavo.amperebattery.databinding.BottomSheetContactBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetContactDialog extends BottomSheetDialogFragment {

    private Context context;
    private BottomSheetContactBinding binding;
    /**
     * Final and set only by a constructor, so it cannot be supplied after the system re-creates
     * the sheet.
     */
    private final ContactActions listeners;
    private View view;

    /**
     * listeners is used on every icon tap, so a sheet with null here closes when it is created.
     */
    public BottomSheetContactDialog(ContactActions listeners) {
        this.listeners = listeners;
    }

    /** Used when the system re-creates the sheet, which then has no listeners. */
    public BottomSheetContactDialog() {
        this(null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getActivity();
        if (listeners == null) dismiss();

        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        binding = BottomSheetContactBinding.inflate(inflater, container, false);
        view = binding.getRoot();



        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The callback runs before dismiss, so the listener acts while the sheet is still showing.
        binding.ivFb.setOnClickListener(v -> {
            listeners.onFacebook();
            dismiss();
        });

        binding.ivWa.setOnClickListener(v -> {
            listeners.onWhatsApp();
            dismiss();
        });

        binding.ivTelegram.setOnClickListener(v -> {
            listeners.onTelegram();
            dismiss();
        });

        binding.ivMail.setOnClickListener(v -> {
            listeners.onMail();
            dismiss();
        });

        binding.ivMsg.setOnClickListener(v -> {
            listeners.onMessage();
            dismiss();
        });


        return view;
    }

    /**
     * Implemented by the host. Each method matches one icon in the sheet and is called once per
     * tap.
     */
    public interface ContactActions {
        void onMessage();
        void onMail();
        void onTelegram();
        void onWhatsApp();
        void onFacebook();
    }
}
