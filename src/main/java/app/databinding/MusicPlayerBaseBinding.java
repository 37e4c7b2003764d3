/*
 * Declares the views of a media player layout: texts, a cover image, three image buttons, an
 * overlay, a seek bar and its container. It also holds a protected MediaController that subclasses
 * store through setViewModel. The views are fixed at construction. The controller can be replaced
 * at any time and is read by subclasses when handling events.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import media.MediaController;

public abstract class MusicPlayerBaseBinding extends ViewDataBinding {
  public final TextView durationText;

  public final TextView endTimeText;

  public final ImageView albumCover;

  public final ImageButton btn0;

  public final View overlay;

  public final ImageButton btn1;

  public final AppCompatSeekBar playerSeekBar;

  public final ImageButton btn2;

  public final RelativeLayout seekBarLayout;

  public final TextView startTime;

  public final TextView title;

  /**
   * Not final, and null until setViewModel is called, so code reading it checks for null.
   */
  protected MediaController mViewModel;

  public final ConstraintLayout rootLayout;

  protected MusicPlayerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView durationText,
      TextView endTimeText, ImageView albumCover, ImageButton btn0, View overlay, ImageButton btn1,
      AppCompatSeekBar playerSeekBar, ImageButton btn2, RelativeLayout seekBarLayout,
      TextView startTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.endTimeText = endTimeText;
    this.albumCover = albumCover;
    this.btn0 = btn0;
    this.overlay = overlay;
    this.btn1 = btn1;
    this.playerSeekBar = playerSeekBar;
    this.btn2 = btn2;
    this.seekBarLayout = seekBarLayout;
    this.startTime = startTime;
    this.title = title;
  }

  /**
   * The shown subclass stores the controller, flags the change and schedules a rebind.
   */
  public abstract void setViewModel(MediaController viewModel);
}
