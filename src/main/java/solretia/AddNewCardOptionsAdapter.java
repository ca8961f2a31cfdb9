package solretia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The add-card options of AddNewCardFragment, one AddNewCardViewHolder row each, in the order
 * given. A click on an enabled row goes to the callback.
 */
public class AddNewCardOptionsAdapter extends RecyclerView.Adapter<AddNewCardViewHolder> {

    private final AddNewCardOptionsModel[] options;
    private final ResultCallback12 onOptionClicked;

    public AddNewCardOptionsAdapter(final AddNewCardOptionsModel[] options, final ResultCallback12 onOptionClicked) {
        this.options = options;
        this.onOptionClicked = onOptionClicked;
    }

    @NonNull
    @Override
    public AddNewCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new AddNewCardViewHolder(
                ItemAddNewCardOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AddNewCardViewHolder holder, final int position) {
        holder.bind(options[position], onOptionClicked);
    }

    @Override
    public int getItemCount() {
        return options.length;
    }
}
