/*
 * Holds a RecyclerView inside a SwipeRefreshLayout and inflates that fragment layout, optionally
 * attaching it to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalix.bengalipanchang.R;

public abstract class ShubhMuhurthBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerViewHindu;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ShubhMuhurthBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHindu, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHindu = recyclerViewHindu;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ShubhMuhurthBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShubhMuhurthBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params. Either way, the returned binding's root is the inflated view.
    return (ShubhMuhurthBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shubhmuhurth, root, attachToRoot, component);
  }
}
