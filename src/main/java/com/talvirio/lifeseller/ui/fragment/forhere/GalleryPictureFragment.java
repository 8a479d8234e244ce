/*
 * Shows one picture, loaded by Glide from the URL in the "picUrl" argument into the ImageView
 * found in onCreateView.
 */
package com.talvirio.lifeseller.ui.fragment.forhere;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.R;

public class GalleryPictureFragment extends Fragment {

    ImageView ivPicture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_picture, container, false);
        ivPicture = view.findViewById(R.id.iv_picture);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arg = getArguments();
        String picUrl = null;
        // Without arguments picUrl stays null, and that null is what Glide receives.
        if (arg != null)
            picUrl = arg.getString("picUrl");
        // The load is tied to the host activity's lifecycle, not to this fragment's.
        Glide.with(getActivity()).load(picUrl).into(ivPicture);
    }
}
