package kx.ui.wheel;

import java.util.ArrayList;
import java.util.List;

/** The items of a {@link WheelView}, and which of them is selected. */
public class ArrayWheelAdapter<T> {

    private List<T> data = new ArrayList<>();
    private int selectedPosition = 0;

    public ArrayWheelAdapter() {
    }

    public ArrayWheelAdapter(List<T> data) {
        setData(data);
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the items; the selection goes back to the first one. */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.selectedPosition = 0;
    }

    public int getItemCount() {
        return data.size();
    }

    /** The item at position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public T getSelectedItem() {
        return getItem(selectedPosition);
    }
}
