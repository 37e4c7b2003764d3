/*
 * Lists Notes in a RecyclerView when the display type is NOTES, showing each title and a date
 * joined with slashes. Tapping a card reads the note from the card's tag and passes it to the
 * listener set by setNoteClickListener. removeAt deletes a note both from the list and through the
 * view model. The notes list is shared with the caller, and replaceNotes and removeAt change it in
 * place.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevo.remindernote.Entity.Notes;

import app.databinding.MonthNotesViewBinding;
import app.viewmodel.CalendarViewModel;
import repository.ListType;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CalendarViewModel repository;
    ListType displayType;
    List<Notes> notes;
    Context context;
    NoteClickListener listener;


    public NotesAdapter(CalendarViewModel repository, ListType displayType, List<Notes> notes,
                           Context context) {

        this.repository = repository;
        this.displayType = displayType;
        this.notes = notes;
        this.context = context;

    }

    /**
     * Reads the note that onBindViewHolder stored as the card's tag, so no position lookup is
     * needed.
     */
    private void onItemClick(View view) {
        Notes note = (Notes) view.getTag();
        listener.onNoteClick(note);
    }

    /**
     * Remove a RecyclerView item at a given position.
     *
     * @param position The position to remove.
     */
    public void removeAt(int position) {
        // The removed note is taken from the list first and then deleted through the view model.
        // notifyItemRemoved then animates only that row, with getItemCount already one smaller.
        Notes note = notes.remove(position);
        repository.deleteNote(note);
        notifyItemRemoved(position);
    }

    /**
     * Refills the same list object instead of reassigning it, so any other holder of that list
     * sees the new contents.
     */
    public void replaceNotes(List<Notes> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (displayType == ListType.NOTES) {
            Notes note = notes.get(position);
            ((NoteViewHolder) holder).getBinding().notesText.setText(note.getTitle());
            ((NoteViewHolder) holder).getBinding().dateText.setText(
                    note.getDate() + "/" + note.getMonth() + "/" + note.getYear());
            ((NoteViewHolder) holder).getBinding().cardView.setTag(note);
            ((NoteViewHolder) holder).getBinding().cardView.setOnClickListener(view -> onItemClick(view));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the NOTES type gets a holder here.
        if (displayType == ListType.NOTES) {
            MonthNotesViewBinding notesBaseBinding = MonthNotesViewBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new NoteViewHolder(notesBaseBinding);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        return notes.size();
    }


    /**
     * Each tap on a card goes through onItemClick to this listener.
     */
    public void setNoteClickListener(NoteClickListener listener) {
        this.listener = listener;
    }

    public interface NoteClickListener {
        void onNoteClick(Notes note);
    }

    /**
     * Holds one note card binding. Its onClick reads the note from the tapped view's tag and does
     * nothing when no listener is set.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MonthNotesViewBinding binding;

        public NoteViewHolder(MonthNotesViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
            Notes note = (Notes) view.getTag();
            if (listener != null) {
                listener.onNoteClick(note);
            }
        }

        public MonthNotesViewBinding getBinding() {
            return binding;
        }
    }


}
