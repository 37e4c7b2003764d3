/*
 * Holds the views of a list item: duration and title texts, a cover image, a play button and a
 * circular progress view. Static inflate methods create the binding from that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.customView.CircularProgressView;

public abstract class MantraItemBaseBinding extends ViewDataBinding {
  public final TextView duration;

  public final ImageView musicAlbumCover;

  public final ImageView playButton;

  public final CircularProgressView progressView;

  public final TextView title;

  protected MantraItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView musicAlbumCover, ImageView playButton,
      CircularProgressView progressView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.musicAlbumCover = musicAlbumCover;
    this.playButton = playButton;
    this.progressView = progressView;
    this.title = title;
  }

  /**
   * Uses the default binding component kept by DataBindingUtil, which is null if none was ever
   * set.
   */
  public static MantraItemBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MantraItemBaseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (MantraItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mantra_item_layout, null, false, component);
  }
}
