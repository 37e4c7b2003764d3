/*
 * Abstract holder for the home screen's views. These are cards and rows for the daily, monthly,
 * fasting, holiday, rahukal and muhurth sections, a horoscope list, a mantra list, two progress
 * bars with their frame, an ad view and one included day-info binding. A subclass locates these in
 * its inflated tree and passes them to the constructor, which stores each in a final public field;
 * no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanmevo.circle_recyler_view.CircleRecyclerView;

public abstract class HomeContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * This field holds the included layout's binding rather than a view; a subclass that uses it
   * registers it as a contained binding and forwards invalidation and execution to it.
   */
  @NonNull
  public final DayInfoLayoutBinding dailyLayoutNakshathra;

  @NonNull
  public final TextView dailyText;

  @NonNull
  public final RelativeLayout dailyView;

  @NonNull
  public final CardView dayCard;

  @NonNull
  public final RelativeLayout fastingDays;

  @NonNull
  public final TextView festivalsText;

  @NonNull
  public final CardView holidayCard;

  @NonNull
  public final ImageView holidayImage;

  /**
   * A CircleRecyclerView, so the subclass must cast its slot to this exact type or construction
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleRecyclerView horoscope;

  @NonNull
  public final FrameLayout horoscopeLayout;

  @NonNull
  public final ImageView rahukalImage;

  @NonNull
  public final RecyclerView mantraMusic;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final RelativeLayout monthlyView;

  @NonNull
  public final ImageView muhurthImage;

  @NonNull
  public final TextView muhurthText;

  @NonNull
  public final CardView muhurthCard;

  @NonNull
  public final TextView pakshaTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final CardView rahukalLayout;

  @NonNull
  public final TextView rahukalText;

  @NonNull
  public final TextView textFast;

  /**
   * Parameters come in the same order as the fields and subclasses pass views by position, so
   * adding or moving a parameter means changing every subclass call in step; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected HomeContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, DayInfoLayoutBinding dailyLayoutNakshathra, TextView dailyText,
      RelativeLayout dailyView, CardView dayCard, RelativeLayout fastingDays,
      TextView festivalsText, CardView holidayCard, ImageView holidayImage,
      CircleRecyclerView horoscope, FrameLayout horoscopeLayout, ImageView rahukalImage,
      RecyclerView mantraMusic, TextView monthText, RelativeLayout monthlyView,
      ImageView muhurthImage, TextView muhurthText, CardView muhurthCard, TextView pakshaTitle,
      ProgressBar progress, ProgressBar progressBar, FrameLayout progressLayout,
      CardView rahukalLayout, TextView rahukalText, TextView textFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.dailyLayoutNakshathra = dailyLayoutNakshathra;
    this.dailyText = dailyText;
    this.dailyView = dailyView;
    this.dayCard = dayCard;
    this.fastingDays = fastingDays;
    this.festivalsText = festivalsText;
    this.holidayCard = holidayCard;
    this.holidayImage = holidayImage;
    this.horoscope = horoscope;
    this.horoscopeLayout = horoscopeLayout;
    this.rahukalImage = rahukalImage;
    this.mantraMusic = mantraMusic;
    this.monthText = monthText;
    this.monthlyView = monthlyView;
    this.muhurthImage = muhurthImage;
    this.muhurthText = muhurthText;
    this.muhurthCard = muhurthCard;
    this.pakshaTitle = pakshaTitle;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rahukalLayout = rahukalLayout;
    this.rahukalText = rahukalText;
    this.textFast = textFast;
  }
}
