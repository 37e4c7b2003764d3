/*
 * Holds typed references to the views of the enlarged single-day panel, so callers can reach them
 * without looking views up by id. The constructor only stores views that a subclass has already
 * mapped, so this class never walks the view tree itself. Instances come from
 * EnlargeDayBindingImpl, or from the calendar bindings that cast an include slot to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EnlargeDayBaseBinding extends ViewDataBinding {
  /**
   * Every field is public and final and is assigned once in the constructor, so callers can read
   * these fields but never replace them.
   */
  public final TextView bengaliDateText;

  public final ImageView closeButton;

  public final TextView dateEnlargeText;

  public final RelativeLayout dateLayout;

  /**
   * Receives the panel's root view, which is slot 0 in EnlargeDayBindingImpl, not one of its
   * children.
   */
  public final FrameLayout rootLayout;

  public final ImageView fastingIcon;

  public final TextView fastingDayText;

  public final TextView festivalsText;

  public final TextView govtFestText;

  public final TextView hinduFestText;

  /**
   * Typed as TextView, so callers set its content through TextView methods, not ImageView ones.
   */
  public final TextView moonIcon;

  public final TextView muslimFestText;

  public final TextView myNoteText;

  public final TextView myNote1Text;

  public final TextView nakshathraText;

  public final TextView noteText;

  public final Button reminderButton;

  public final TextView sunRiseText;

  public final TextView sunSetText;

  public final ImageView thithiIcon;

  public final TextView tithiText;

  public final ImageView todayIndicatorImage;

  public final TextView weekNameText;

  protected EnlargeDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bengaliDateText, ImageView closeButton, TextView dateEnlargeText,
      RelativeLayout dateLayout, FrameLayout rootLayout, ImageView fastingIcon,
      TextView fastingDayText, TextView festivalsText, TextView govtFestText,
      TextView hinduFestText, TextView moonIcon, TextView muslimFestText, TextView myNoteText,
      TextView myNote1Text, TextView nakshathraText, TextView noteText, Button reminderButton,
      TextView sunRiseText, TextView sunSetText, ImageView thithiIcon, TextView tithiText,
      ImageView todayIndicatorImage, TextView weekNameText) {
    // _localFieldCount sizes the base class's tracking of observable fields; EnlargeDayBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bengaliDateText = bengaliDateText;
    this.closeButton = closeButton;
    this.dateEnlargeText = dateEnlargeText;
    this.dateLayout = dateLayout;
    this.rootLayout = rootLayout;
    this.fastingIcon = fastingIcon;
    this.fastingDayText = fastingDayText;
    this.festivalsText = festivalsText;
    this.govtFestText = govtFestText;
    this.hinduFestText = hinduFestText;
    this.moonIcon = moonIcon;
    this.muslimFestText = muslimFestText;
    this.myNoteText = myNoteText;
    this.myNote1Text = myNote1Text;
    this.nakshathraText = nakshathraText;
    this.noteText = noteText;
    this.reminderButton = reminderButton;
    this.sunRiseText = sunRiseText;
    this.sunSetText = sunSetText;
    this.thithiIcon = thithiIcon;
    this.tithiText = tithiText;
    this.todayIndicatorImage = todayIndicatorImage;
    this.weekNameText = weekNameText;
  }
}
