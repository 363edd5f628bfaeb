/*
 * Binds the three text fields of MessageDetailAdapter.ViewHolder to the views with the matching
 * ids under source, and nulls them again on unbind. A second unbind throws because target is
 * already cleared.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class MessageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which makes a repeated unbind fail fast.
   */
  private MessageDetailAdapter.ViewHolder target;

  @UiThread
  public MessageDetailAdapter$ViewHolder_ViewBinding(MessageDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or is not a TextView.
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTime = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
  }
}
