/*
 * Shows a swipeable gallery of pictures and videos passed in the launching intent, with one
 * fragment per item and a "current/total" counter. initView registers with EventBus and reads the
 * intent, getData decides whether the delete button shows, and initAdapter builds the fragments
 * and the pager. Deleting posts a PhotoEvent with the item's index, removes the fragment, and then
 * either finishes or clamps the position. onDestroy undoes the EventBus registration made in
 * initView.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.SellPicsBean;
import com.talvirio.lifeseller.event.PhotoEvent;
import com.talvirio.lifeseller.ui.adapter.forfood.GalleryVideoFragmentAdapter;
import com.talvirio.lifeseller.ui.adapter.forfood.MyImageAdapter;
import com.talvirio.lifeseller.ui.adapter.forfood.PhotoViewPager;
import com.talvirio.lifeseller.ui.fragment.forhere.GalleryPictureFragment;
import com.talvirio.lifeseller.ui.fragment.forhere.GalleryVideoFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener {

  private PhotoViewPager mViewPager;
  private MyImageAdapter adapter;
  /**
   * Zero-based index of the shown page. It is updated by the page listener and by deletion, and
   * read by the delete handler.
   */
  private int currentPosition;
  private TextView mTvImageCount;
  private ArrayList<SellPicsBean> datas;
  /**
   * The list handed to fragmentAdapter. Deletion removes entries from it and then notifies the
   * adapter.
   */
  private List<Fragment> listfragment;
  private ImageView mIvBack, mIvDeleteImage;
  private String isDelete;
  private GalleryVideoFragmentAdapter fragmentAdapter;

  @Override
  protected int getLayout() {
    return R.layout.activity_photo_view;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    EventBus.getDefault().register(this);

    mViewPager = findViewById(R.id.view_pager_photo);
    mTvImageCount = findViewById(R.id.tv_image_count);
    mIvDeleteImage = findViewById(R.id.iv_delete_image_photo);
    mIvBack = findViewById(R.id.iv_back);
    mIvBack.setOnClickListener(this);
    mIvDeleteImage.setOnClickListener(this);

    getData();

  }

  private void getData() {
    Intent intent = getIntent();
    currentPosition = intent.getIntExtra("currentPosition", 0);
    // Any non-empty "environment" extra hides the delete button. A missing or empty one shows it.
    if (!StringUtils.isEmpty(intent.getStringExtra("environment"))) {
      mIvDeleteImage.setVisibility(View.GONE);
    } else {
      mIvDeleteImage.setVisibility(View.VISIBLE);
    }
    isDelete = intent.getStringExtra("isDelete");
    datas = (ArrayList<SellPicsBean>) intent.getSerializableExtra("sellPics");
    // An "isDelete" value of "1" then makes the button INVISIBLE, overriding VISIBLE but keeping
    // its space. The null check avoids calling equals on a missing extra.
    if (isDelete != null) {
      if (isDelete.equals("1")) {
        mIvDeleteImage.setVisibility(View.INVISIBLE);
      }
    }
    initAdapter();
  }

  private void initAdapter() {
    listfragment = new ArrayList<>();

    // Items whose type is neither 1 nor 2 get no fragment, so fragment positions can differ from
    // positions in datas.
    for (SellPicsBean sellPicsBean : datas) {

      Bundle bundle = new Bundle();

      if (sellPicsBean.getType() == 2) { //视频
        GalleryVideoFragment fragment = new GalleryVideoFragment();
        bundle.putString("videoUrl", sellPicsBean.getVideoUrl());
        fragment.setArguments(bundle);
        listfragment.add(fragment);

      } else if (sellPicsBean.getType() == 1) {
        GalleryPictureFragment fragment = new GalleryPictureFragment();
        bundle.putString("picUrl", sellPicsBean.getPicUrl());
        fragment.setArguments(bundle);
        listfragment.add(fragment);
      }

    }

    fragmentAdapter = new GalleryVideoFragmentAdapter(getSupportFragmentManager(), listfragment);
    mViewPager.setAdapter(fragmentAdapter);
    // Passing false jumps to the starting page without a scroll animation.
    mViewPager.setCurrentItem(currentPosition, false);
    // The counter is one-based: start position 2 with 5 fragments shows "3/5".
    mTvImageCount.setText(currentPosition + 1 + "/" + listfragment.size());      //位置从0开始所以+1，试图显示从1开始
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPosition = position;
        mTvImageCount.setText(currentPosition + 1 + "/" + listfragment.size());

      }
    });
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_delete_image_photo:
        // The event carries the index from before the removal.
        EventBus.getDefault().post(new PhotoEvent(currentPosition));
        listfragment.remove(currentPosition);
        if (listfragment.size() == 0) {

          finish();
        } else {
          // Deleting the last page moves to the new last one. Removing index 4 of 5 leaves size 4,
          // position 3, and a counter of "4/4".
          if (currentPosition >= listfragment.size()) {
            currentPosition = listfragment.size() - 1;
          }
          mTvImageCount.setText(currentPosition + 1 + "/" + listfragment.size());
        }
        fragmentAdapter.notifyDataSetChanged();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPhotoMessageEvent(PhotoEvent event) {
    event.getPosition();
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
