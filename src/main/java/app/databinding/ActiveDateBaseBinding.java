/*
 * Abstract holder for the views of a calendar card: previous and next arrows, a title text, a week
 * row, a recycler list and the card itself. A subclass locates these views in an inflated tree and
 * passes them to the constructor, which stores each in a final public field; no binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActiveDateBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prevArrow;

  @NonNull
  public final CardView calendarCard;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each given view as it is; _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected ActiveDateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevArrow, CardView calendarCard, ImageView nextArrow, LinearLayout weekLayout,
      RecyclerView calendarView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevArrow = prevArrow;
    this.calendarCard = calendarCard;
    this.nextArrow = nextArrow;
    this.weekLayout = weekLayout;
    this.calendarView = calendarView;
    this.titleText = titleText;
  }
}
