/*
 * Binds the media player layout and routes taps on its three buttons to the current
 * MediaController. The constructor creates three listener wrappers built with source ids 1 to 3,
 * and a full rebind attaches them to the buttons. A tap reaches onClick with that id, which calls
 * previous, playPause or next on whatever controller setViewModel last stored. Because the
 * controller is read at tap time, replacing it needs no listener reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.lorsalix.bengalipanchang.R;
import media.MediaController;

public class MusicPlayerBinding extends MusicPlayerBaseBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 4 because slots 1 to 3 hold the three buttons, which are found by their
    // tags rather than by id. With slot 0 for the root, that makes 12 slots in all.
    sViewsWithIds.put(R.id.seek_bar_layout, 4);
    sViewsWithIds.put(R.id.music_album_cover, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.duration, 7);
    sViewsWithIds.put(R.id.player_seek_bar, 8);
    sViewsWithIds.put(R.id.overlay, 9);
    sViewsWithIds.put(R.id.start_time, 10);
    sViewsWithIds.put(R.id.end_time, 11);
  }

  private final android.view.View.OnClickListener playPauseClickListener;
  private final android.view.View.OnClickListener previousClickListener;
  private final android.view.View.OnClickListener nextClickListener;

  @Override
  public void setViewModel(MediaController viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 records a controller change, but executeBindings acts only on 0x2, so this rebind
      // attaches nothing new.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers using id 4, the same id setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public MusicPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so flags set by another thread during this
      // pass stay for the next one.
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // click listeners are attached only on a full rebind
    if ((_dirtyFlags & 0x2L) != 0) {
      // The pairing is: btn0 gets the wrapper with source id 3 (next), btn1 gets id 1 (playPause),
      // and btn2 gets id 2 (previous).
      this.btn0.setOnClickListener(nextClickListener);
      this.btn1.setOnClickListener(playPauseClickListener);
      this.btn2.setOnClickListener(previousClickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // local copy for thread safety
    MediaController viewModel = mViewModel;
    // Unknown source ids fall through the switch and do nothing. A null controller makes every tap
    // a no-op.
    switch(sourceId) {
      case 2: {
        if (viewModel != null) {
          viewModel.previous();
        }
        break;
      }
      case 1: {
        if (viewModel != null) {
          viewModel.playPause();
        }
        break;
      }
      case 3: {
        if (viewModel != null) {
          viewModel.next();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private MusicPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageButton) bindings[3]
        , (android.view.View) bindings[9]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout.setTag(null);
    // The three buttons carried tags used to find them while mapping; those tags are cleared here
    // now that the buttons are held in fields.
    this.btn0.setTag(null);
    this.btn1.setTag(null);
    this.btn2.setTag(null);
    setRootTag(root);
    // listeners
    playPauseClickListener = new OnClickListener(this, 1);
    previousClickListener = new OnClickListener(this, 2);
    nextClickListener = new OnClickListener(this, 3);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((media.MediaController) variable);
            return true;
        }
        return false;
    }
}
