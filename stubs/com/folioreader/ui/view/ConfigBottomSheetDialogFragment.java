// Stand-in for FolioReader (not served here): the reader's settings panel, reduced to its root container, written from this app's callers only.
package com.folioreader.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.folioreader.R;

public class ConfigBottomSheetDialogFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout layout = new ConstraintLayout(inflater.getContext());
        layout.setId(R.id.container);
        return layout;
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
