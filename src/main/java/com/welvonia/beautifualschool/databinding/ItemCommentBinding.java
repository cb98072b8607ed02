/*
 * Holds typed references to the views of the item_comment layout, whose root is a LinearLayout.
 * Either inflate overload builds that layout and hands its root to bind. bind can also be called
 * on a view that is already inflated. It looks up eleven required children by id and passes them,
 * with the root, to the private constructor. Callers then read final fields such as tvName or
 * imgExcellent instead of repeating findViewById, and getRoot returns the top view to place in a
 * list or container.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given view to LinearLayout before
   * storing it, so a root of another type never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's ShapeImageView, so the child with id img must be of that class, or
   * the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull ImageView imgExcellent, @NonNull ImageView imgMessage,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPraise, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvName, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.imgExcellent = imgExcellent;
    this.imgMessage = imgMessage;
    this.llMessage = llMessage;
    this.llPraise = llPraise;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is done by hand below, so when attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, reaching the throw
    // below. Lookups run in the listed order, so only the first missing id is reported. For
    // example, if both tv_name and tv_time are absent, the message names tv_name.
    missingId: {
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_excellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemCommentBinding((LinearLayout) rootView, img, imgExcellent, imgMessage,
          llMessage, llPraise, tvComment, tvCommentContent, tvName, tvPraiseCount, tvTime, viewLine);
    }
    // Converts the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
