package kx.ui.wheel;

/** Told the position a wheel settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position);
}
