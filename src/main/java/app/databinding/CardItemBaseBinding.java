/*
 * Holds the card, two images, a text view and the LinearLayout root of a card item as public final
 * fields. Subclasses find these views and pass them in once through the constructor, after which
 * they never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageNackground;

  public final ImageView itemImg;

  public final TextView itemText;

  public final LinearLayout rootLayout;

  protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageNackground, ImageView itemImg, TextView itemText,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageNackground = imageNackground;
    this.itemImg = itemImg;
    this.itemText = itemText;
    this.rootLayout = rootLayout;
  }
}
