/*
 * Binds the all-comment layout, whose root is a KeyboardLayout, to its views and to a nested
 * binding for an included item layout. bind first finds the view with id itemPublishMessageList
 * and wraps it with ItemPublishMessageListBinding.bind. It then finds the RecyclerView and two
 * TextViews; any absent id ends in a NullPointerException naming it. inflate builds the tree from
 * R.layout.activity_all_comment and hands the root to bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.KeyboardLayout;

public final class ActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ItemPublishMessageListBinding itemPublishMessageList;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final KeyboardLayout keyboardLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllCommentNumber;

  @NonNull
  public final TextView tvComment;

  private ActivityAllCommentBinding(@NonNull KeyboardLayout rootView,
      @NonNull ItemPublishMessageListBinding itemPublishMessageList,
      @NonNull KeyboardLayout keyboardLay, @NonNull RecyclerView rv,
      @NonNull TextView tvAllCommentNumber, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.itemPublishMessageList = itemPublishMessageList;
    this.keyboardLay = keyboardLay;
    this.rv = rv;
    this.tvAllCommentNumber = tvAllCommentNumber;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the KeyboardLayout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.itemPublishMessageList;
      // Looked up as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View itemPublishMessageList = ViewBindings.findChildViewById(rootView, id);
      if (itemPublishMessageList == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method; the missingId
      // handling below covers only the lookups done here.
      ItemPublishMessageListBinding binding_itemPublishMessageList = ItemPublishMessageListBinding.bind(itemPublishMessageList);

      // No lookup and no break at this step, so id keeps R.id.itemPublishMessageList until the
      // next step reassigns it; a root that is not a KeyboardLayout throws ClassCastException at
      // this cast.
      KeyboardLayout keyboardLay = (KeyboardLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_number;
      TextView tvAllCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new ActivityAllCommentBinding((KeyboardLayout) rootView, binding_itemPublishMessageList,
          keyboardLay, rv, tvAllCommentNumber, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
