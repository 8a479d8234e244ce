/*
 * Binds a ChatActivity's views with ButterKnife. The constructors look up each view by id inside a
 * source view and store it in the activity's fields, and unbind clears those fields again. The
 * one-argument constructor uses the activity window's decor view as the source, so it must run
 * after the activity's layout is in place. unbind works only once per binding.
 */
package com.talvirio.lifeseller.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.chat.utils.keyboard.XhsEmoticonsKeyBoard;
import com.talvirio.lifeseller.chat.widgets.listview.DropDownListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws an exception that names the
   * field when the id is missing from source or the view has another type. A layout change that
   * drops or retypes any of these ids therefore breaks the whole binding.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    target.ll_order_top = Utils.findRequiredViewAsType(source, R.id.ll_order_top, "field 'll_order_top'", LinearLayout.class);
    target.iv_provider_item_image = Utils.findRequiredViewAsType(source, R.id.iv_provider_item_image, "field 'iv_provider_item_image'", CircleImageView.class);
    target.tv_provider_item_nick = Utils.findRequiredViewAsType(source, R.id.tv_provider_item_nick, "field 'tv_provider_item_nick'", TextView.class);
    target.tv_provider_item_type = Utils.findRequiredViewAsType(source, R.id.tv_provider_item_type, "field 'tv_provider_item_type'", TextView.class);
    target.tv_provider_item_age = Utils.findRequiredViewAsType(source, R.id.tv_provider_item_age, "field 'tv_provider_item_age'", TextView.class);
    target.tv_provider_item_money_total = Utils.findRequiredViewAsType(source, R.id.tv_provider_item_money_total, "field 'tv_provider_item_money_total'", TextView.class);
    target.ll_order_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_bottom, "field 'll_order_bottom'", LinearLayout.class);
    target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    target.tv_order_content = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tv_order_content'", TextView.class);
    target.tv_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_order_submit, "field 'tv_order_submit'", TextView.class);
    target.tv_chat_service_money_type = Utils.findRequiredViewAsType(source, R.id.tv_chat_service_money_type, "field 'tv_chat_service_money_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and throws IllegalStateException instead of clearing again.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to its views.
    target.lvChat = null;
    target.ekBar = null;
    target.ll_order_top = null;
    target.iv_provider_item_image = null;
    target.tv_provider_item_nick = null;
    target.tv_provider_item_type = null;
    target.tv_provider_item_age = null;
    target.tv_provider_item_money_total = null;
    target.ll_order_bottom = null;
    target.tv_order_title = null;
    target.tv_order_content = null;
    target.tv_order_submit = null;
    target.tv_chat_service_money_type = null;
  }
}
